/*
 * Credit shareholder account query under function 407. It defines no request setters. The reply
 * exposes the exchange type, stock account, seat, main flag, delisting agreement status and risk
 * agreement status, each read as a string by field name.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 信用股东账户查询
 */
public class MarginStockAccountQuery extends MarginTradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 407;

	/**
	 * 构造请求包
	 */
	public MarginStockAccountQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public MarginStockAccountQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getDelistAgreementStatus() {
		return getStringValue("delist_agreement_status");
	}

	public String getExchangeType() {
		return getStringValue("exchange_type");
	}

	public String getMainFlag() {
		return getStringValue("main_flag");
	}

	public String getRiskAgreementStatus() {
		return getStringValue("risk_agreement_status");
	}

	public String getSeatNo() {
		return getStringValue("seat_no");
	}

	public String getStockAccount() {
		return getStringValue("stock_account");
	}
}
