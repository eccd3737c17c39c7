/*
 * Collateral transfer packet under function 712, whose reply gives back an entrust number as a
 * string. Most request keys come in pairs ending in _comm and _crdt, each written by its own
 * setter: branch, client, seat and stock account. Only the _comm side has a fund account setter. A
 * transfer type, an amount, a serial number and a stock code complete the request, and every value
 * is sent as the caller's string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 担保品划转
 */
public class MarginSecuCreditSubmitPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 712;

	/**
	 * 构造请求包
	 */
	public MarginSecuCreditSubmitPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSecuCreditSubmitPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setBranchNoComm(String value) {
		setStringValue("branch_no_comm", value);
	}

	public void setBranchNoCrdt(String value) {
		setStringValue("branch_no_crdt", value);
	}

	public void setClientIdComm(String value) {
		setStringValue("client_id_comm", value);
	}

	public void setClientIdCrdt(String value) {
		setStringValue("client_id_crdt", value);
	}

	public void setFundAccountComm(String value) {
		setStringValue("fund_account_comm", value);
	}

	public void setGhType(String value) {
		setStringValue("gh_type", value);
	}

	/**
	 * The amount is sent as text; this class does no parsing, range check or sign check on it.
	 */
	public void setOccurAmount(String value) {
		setStringValue("occur_amount", value);
	}

	public void setSeatNoComm(String value) {
		setStringValue("seat_no_comm", value);
	}

	public void setSeatNoCrdt(String value) {
		setStringValue("seat_no_crdt", value);
	}

	public void setSerialNo(String value) {
		setStringValue("serial_no", value);
	}

	public void setStockAccountComm(String value) {
		setStringValue("stock_account_comm", value);
	}

	public void setStockAccountCrdt(String value) {
		setStringValue("stock_account_crdt", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
