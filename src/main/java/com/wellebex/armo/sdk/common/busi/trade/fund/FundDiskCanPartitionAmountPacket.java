/*
 * Queries how many exchange-listed fund units can be split or merged, function 7610: set
 * stock_account and stock_code, then read partition_amount and merge_amount from the parsed reply
 * as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 场内基金可分拆合并数量查询
 */
public class FundDiskCanPartitionAmountPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7610;

	/**
	 * 构造请求包
	 */
	public FundDiskCanPartitionAmountPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FundDiskCanPartitionAmountPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * The two quantities arrive under separate keys and neither is derived from the other here.
	 */
	public String getMergeAmount() {
		return getStringValue("merge_amount");
	}

	public String getPartitionAmount() {
		return getStringValue("partition_amount");
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
