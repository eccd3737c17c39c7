/*
 * Uses function 302, the same number as EntrustConfirmPacket, but only reads entrust_no from the
 * reply; the request side sets no fields here.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托确认
 */
public class EntrustCfmPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 302;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public EntrustCfmPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public EntrustCfmPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取委托编号
	 */
	public String getEtstNum() {
		return getStringValue("entrust_no");
	}
}
