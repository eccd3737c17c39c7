/*
 * Margin packet for function 9054. A request identifies a contract by compact_id, init_date,
 * stock_account and oppcsfc_compact_id, and adds an amount and preend_flag; the reply returns
 * entrust_no. All inputs are Strings written under fixed field names.
 */
package com.wellebex.armo.sdk.common.busi.trade.refinance_loan;

import com.wellebex.armo.sdk.common.busi.margin.MarginTradePacket;

/**
 * 转融通出借同意展期
 */
public class RefinanceLoanAgreeRefer extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 9054;

	/**
	 * 构造请求包
	 */
	public RefinanceLoanAgreeRefer() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public RefinanceLoanAgreeRefer(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Reads entrust_no, the same field that RefinanceLoanWithdraw sets on its request.
	 */
	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setCompactId(String value) {
		setStringValue("compact_id", value);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	public void setInitDate(String value) {
		setStringValue("init_date", value);
	}

	public void setOppcsfcCompactId(String value) {
		setStringValue("oppcsfc_compact_id", value);
	}

	public void setPreendFlag(String value) {
		setStringValue("preend_flag", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}
}
