/*
 * Order packet for function 7702. The request writes end_date, entrust_amount, entrust_balance,
 * postpone_flag, stock_account and stock_code. The reply gives back entrust_no, which
 * BjhgCancelEntrustPacket and BjhgRenewalChangePacket take under the same key. stock_code uses the
 * key that BjhgCodeQuery returns.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购委托
 */
public class BjhgCommitPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7702;

	/**
	 * 构造请求包
	 */
	public BjhgCommitPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public BjhgCommitPacket(byte[] data) {
		super(data);
		// This runs after super(data) so that a rebuilt reply reports 7702.
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}

	public void setEntrustAmount(String value) {
		// Amount and balance are separate keys and are passed as strings with no check here.
		setStringValue("entrust_amount", value);
	}

	public void setEntrustBalance(String value) {
		setStringValue("entrust_balance", value);
	}

	public void setPostponeFlag(String value) {
		setStringValue("postpone_flag", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
