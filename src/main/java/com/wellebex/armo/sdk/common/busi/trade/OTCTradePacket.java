/*
 * Trade packet preset to the OTC trade adapter subsystem; otherwise it behaves exactly like
 * TradePacket.
 */
package com.wellebex.armo.sdk.common.busi.trade;

import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 场外(OTC)交易报文基类：子系统号为场外交易适配(5003)
 */
public class OTCTradePacket extends TradePacket {

	public OTCTradePacket(int funcId) {
		super(IBizPacket.SYS_HS_OTC_TRADE_ADAPTER, funcId);
	}

	public OTCTradePacket(byte[] data) {
		super(data);
	}
}
