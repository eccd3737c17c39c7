/*
 * Packet for function 302 that submits an entrust. The request sets confirm flag, amount,
 * entrust_bs, price, entrust_prop, seat, account and stock code, and the reply returns the entrust
 * number.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用账户普通委托
 */
public class MarginEntrustConfirmPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 302;

	/**
	 * 构造请求包
	 */
	public MarginEntrustConfirmPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginEntrustConfirmPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Uses the same entrust_no key that MarginCancelEntrustPacket sets in its request.
	 */
	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setConfirmFlag(String value) {
		setStringValue("confirm_flag", value);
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

	public void setSeatNo(String value) {
		setStringValue("seat_no", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
