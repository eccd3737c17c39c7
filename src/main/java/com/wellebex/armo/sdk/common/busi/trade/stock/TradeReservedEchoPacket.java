/*
 * Builds the request for function 28012 and parses its reply from bytes. The no-argument
 * constructor starts a request, the byte constructor reads a reply and then sets the function
 * number to 28012, and the setters add the action and reserve_mesg fields.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 预留信息回显
 */
public class TradeReservedEchoPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28012;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public TradeReservedEchoPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public TradeReservedEchoPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置操作类别
	 */
	public void setAction(String action) {
		setStringValue("action", action);
	}

	/**
	 * 设置预留信息
	 */
	public void setReserveMesg(String reserveMesg) {
		setStringValue("reserve_mesg", reserveMesg);
	}
}
