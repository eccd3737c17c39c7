/*
 * Non-trade transfer entrust query under function 713. A request carries an action and a date
 * range as strings, and a reply is wrapped from its bytes with the function id set back to 713.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 非交易过户委托查询
 */
public class MarginNontradeEntrustQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 713;

	/**
	 * 构造请求包
	 */
	public MarginNontradeEntrustQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginNontradeEntrustQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String value) {
		setStringValue("action_in", value);
	}

	/**
	 * Dates are stored exactly as passed; their format and their order against end_date are not
	 * checked here.
	 */
	public void setBeginDate(String value) {
		setStringValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setStringValue("end_date", value);
	}
}
