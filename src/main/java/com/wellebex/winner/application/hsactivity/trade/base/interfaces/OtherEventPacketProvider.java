package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * 查询界面（WinnerTradeTablePage）的业务接口：给出查询包，并处理查询以外的应答
 */
public interface OtherEventPacketProvider {

	/** 列表查询包 */
	TablePacket onCreatePacket();

	/** 列表查询以外的应答 */
	void handleOtherEvent(INetworkEvent event);
}
