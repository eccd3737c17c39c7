package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;

/**
 * 通用委托界面（WinnerTradeEntrustPage）的业务处理接口，由路由给出的业务类实现
 */
public interface EntrustBusinessCallback {

	/** 是否需要检查电子合同签署 */
	boolean checkEtcContract();

	/** 提交前的确认信息，返回空则直接提交 */
	String getEntrustConfirmMsg();

	/** 需要下拉列表内容的字段名 */
	String getListParam();

	/** 处理网络应答 */
	void handleEvent(INetworkEvent event);

	/** 创建委托主界面，返回null使用默认界面 */
	TradeEntrustMainView onCreateEntrustMain();

	/** 创建附加在主界面上的业务界面 */
	View onCreateEntrustViews();

	/** 主界面控件的动作 */
	void onEntrustViewAction(TradeAction action);

	/** 下部列表的查询包，返回null不显示列表 */
	TablePacket onListQuery();

	/** 提交委托 */
	void onSubmit();
}
