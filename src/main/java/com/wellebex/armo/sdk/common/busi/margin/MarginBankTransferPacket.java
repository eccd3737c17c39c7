/*
 * Packet for function 500 that declares no fields; any data it carries is set through the base
 * class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 两融银证转账
 */
public class MarginBankTransferPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 500;

	/**
	 * 构造请求包
	 */
	public MarginBankTransferPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginBankTransferPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
