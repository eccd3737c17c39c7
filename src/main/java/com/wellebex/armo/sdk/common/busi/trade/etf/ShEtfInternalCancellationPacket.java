/*
 * Request and reply packet for cancelling a Shanghai ETF order internally, function 7711; the
 * order is identified by its entrust number together with the stock code and ETF code type.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 上海ETF内部撤单
 */
public class ShEtfInternalCancellationPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7711;

	/**
	 * 构造请求包
	 */
	public ShEtfInternalCancellationPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public ShEtfInternalCancellationPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}

	public void setEtfcodeType(String value) {
		setStringValue("etfcode_type", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
