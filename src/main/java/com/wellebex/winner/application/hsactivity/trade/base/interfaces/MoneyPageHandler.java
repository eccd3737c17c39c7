package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 资金查询界面（WinnerTradeMoneyPage）的业务接口
 */
public interface MoneyPageHandler {

	/** 资金查询包 */
	TablePacket onCreatePacket();
}
