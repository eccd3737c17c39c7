/*
 * Futures-subsystem packet for function 1011 that declares no field accessors. Any transfer fields
 * have to be written and read with setStringValue and getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 期货银期转账
 */
public class FutsBankFutuTransBillPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 1011;

	/**
	 * 构造请求包
	 */
	public FutsBankFutuTransBillPacket() {
		super(IBizPacket.SYS_HS_TRADE_FUTURES, FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FutsBankFutuTransBillPacket(byte[] data) {
		super(data);
		// Both tags are applied after the bytes are parsed, so the reply reports the futures
		// subsystem and 1011.
		setSubSystemNo(IBizPacket.SYS_HS_TRADE_FUTURES);
		setFunctionId(FUNCTION_ID);
	}
}
