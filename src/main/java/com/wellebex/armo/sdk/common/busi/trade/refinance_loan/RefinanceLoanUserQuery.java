/*
 * Margin packet for function 9059 that adds no fields; only the constructors and the inherited
 * accessors are available.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借人信息查询
 */
public class RefinanceLoanUserQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9059;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanUserQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanUserQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}
}
