/*
 * Packet for function 704. The request sets debit source, amount, entrust_bs, price, entrust_prop,
 * entrust type, serial number, account and stock code, and the reply returns an entrust number.
 * All values pass as strings through the base class.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券委托
 */
public class MarginEntrustPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 704;

	/**
	 * 构造请求包
	 */
	public MarginEntrustPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginEntrustPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setDebitSource(String value) {
		setStringValue("debit_source", value);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	public void setEntrustBs(String value) {
		setStringValue("entrust_bs", value);
	}

	public void setEntrustPrice(String value) {
		setStringValue("entrust_price", value);
	}

	public void setEntrustProp(String value) {
		setStringValue("entrust_prop", value);
	}

	public void setEntrustType(String value) {
		setStringValue("entrust_type", value);
	}

	/**
	 * serial_no is a request field here, while MarginFinReturnPacket both sets and reads the same
	 * key.
	 */
	public void setSerialNo(String value) {
		setStringValue("serial_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
