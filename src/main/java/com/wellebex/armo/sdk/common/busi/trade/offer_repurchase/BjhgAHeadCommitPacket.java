/*
 * Request packet for function 7704 that writes entrust_date, serial_no and stock_account. It has
 * no getters, so reply values are read with getStringValue.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购提前购回
 */
public class BjhgAHeadCommitPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7704;

	/**
	 * 构造请求包
	 */
	public BjhgAHeadCommitPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgAHeadCommitPacket(byte[] data) {
		super(data);
		// This is set after super(data), so the parsed packet carries 7704.
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustDate(String value) {
		setStringValue("entrust_date", value);
	}

	public void setSerialNo(String value) {
		setStringValue("serial_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
