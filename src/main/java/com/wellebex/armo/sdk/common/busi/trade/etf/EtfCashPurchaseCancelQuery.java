/*
 * Query packet for ETF cash subscriptions that can still be cancelled, with function id 28430 and
 * an extra component_code field. It extends TradePacket rather than TradeQuery, so its rows are
 * read without the title-row offset.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * ETF现金认购可撤单查询
 */
public class EtfCashPurchaseCancelQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 28430;

	/**
	 * 构造请求包
	 */
	public EtfCashPurchaseCancelQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public EtfCashPurchaseCancelQuery(byte[] data) {
		super(data);
		// Set after parsing, so this function id is the one the packet keeps.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Each setter writes its named field into the single request row through setStringValue.
	 */
	public void setComponentCode(String value) {
		setStringValue("component_code", value);
	}

	public void setEntrustAmount(String value) {
		setStringValue("entrust_amount", value);
	}

	public void setEntrustDate(String value) {
		setStringValue("entrust_date", value);
	}

	public void setEntrustNo(String value) {
		setStringValue("entrust_no", value);
	}

	public void setEtfcodeType(String value) {
		setStringValue("etfcode_type", value);
	}

	public void setStockAccount(String value) {
		setStringValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setStringValue("stock_code", value);
	}
}
