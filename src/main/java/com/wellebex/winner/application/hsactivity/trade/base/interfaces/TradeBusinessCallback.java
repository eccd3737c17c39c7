package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeOptionAdapter;

/**
 * 撤单类界面（WinnerTradeWithdrawPage）的业务接口
 */
public interface TradeBusinessCallback {

	/** 撤单确认信息，返回null使用默认提示 */
	String getWithdrawConfirmMsg();

	/** 撤单应答的功能号，收到后刷新列表 */
	int getWithdrawFunctionId();

	/** 列表查询以外的应答 */
	void handleOtherEvent(INetworkEvent event);

	/** 列表适配器，返回null使用默认的撤单适配器 */
	TradeOptionAdapter onCreateOptionAdapter();

	/** 列表查询包 */
	TablePacket onCreatePacket();

	/** 对列表第index行提交 */
	void onSubmit(int index);
}
