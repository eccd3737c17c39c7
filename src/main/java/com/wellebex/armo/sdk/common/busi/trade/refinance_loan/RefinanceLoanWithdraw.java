/*
 * Margin packet for function 9052. The request carries allot_no and entrust_no, the latter being
 * the field that RefinanceLoanTrade reads from its reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借撤单
 */
public class RefinanceLoanWithdraw extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9052;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanWithdraw() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanWithdraw(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setAllotNo(String value) {
		setStringValue("allot_no", value);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}
}
