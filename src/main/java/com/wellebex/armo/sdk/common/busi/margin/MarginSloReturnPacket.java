/*
 * Direct share return under function 708. The request names the stock account, seat, stock code,
 * amount and a serial number, and the reply hands back the entrust number as a string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 直接还券
 */
public class MarginSloReturnPacket extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 708;

	/**
	 * 构造请求包
	 */
	public MarginSloReturnPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginSloReturnPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	public void setOccurAmount(String value) {
		setStringValue("occur_amount", value);
	}

	public void setSeatNo(String value) {
		setStringValue("seat_no", value);
	}

	/**
	 * The serial number is forwarded as given; this class neither generates nor checks it.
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
