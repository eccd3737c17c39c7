/*
 * Margin packet for function 9055 whose one added input is action_in. The byte constructor parses
 * the reply under the same function number.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借委托查询
 */
public class RefinanceLoanEntrustQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9055;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}
}
