package com.wellebex.winner.application.hsactivity.trade.base.interfaces;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * 委托业务自行处理出错应答
 */
public interface EntrustActionHandler {

	/** 返回true表示已处理 */
	boolean handleErrorEvent(INetworkEvent event);
}
