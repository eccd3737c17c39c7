package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 历史查询界面（WinnerTradeHistroyPage）的业务接口
 */
public interface HistoryQueryBusiness {

	/** 分组字段名，返回null不分组 */
	String getGroup();

	/** 按起止日期（yyyyMMdd）构建查询包 */
	TablePacket loadHistroy(String beginDate, String endDate);
}
