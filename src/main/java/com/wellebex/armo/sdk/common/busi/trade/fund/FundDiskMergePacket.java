/*
 * Request and reply packet for merging exchange-listed fund units, function 7603; it sends
 * account, stock code and amount, and the reply's entrust_no is read through getEntrustNo.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 场内基金合并
 */
public class FundDiskMergePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7603;

	/**
	 * 构造请求包
	 */
	public FundDiskMergePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundDiskMergePacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	/**
	 * Uses the plain amount key, not entrust_amount.
	 */
	public void setAmount(String value) {
		setStringValue("amount", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
