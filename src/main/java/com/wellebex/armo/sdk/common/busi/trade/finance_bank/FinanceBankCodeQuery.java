/*
 * Looks up a bank wealth-management product by code under function 10300; the caller sets
 * prod_code, and once the reply is parsed the getters read name, end date, risk level,
 * prodpre_ratio, prodta_no and the e-contract fields as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_bank;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 银行理财产品代码查询
 */
public class FinanceBankCodeQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 10300;

	/**
	 * 构造请求包
	 */
	public FinanceBankCodeQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public FinanceBankCodeQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public String getEcontractContent() {
		return getStringValue("econtract_content");
	}

	public String getEcontractFlag() {
		return getStringValue("econtract_flag");
	}

	public String getProdEndDate() {
		return getStringValue("prod_end_date");
	}

	public String getProdName() {
		return getStringValue("prod_name");
	}

	public String getProdpreRatio() {
		return getStringValue("prodpre_ratio");
	}

	public String getProdriskLevel() {
		return getStringValue("prodrisk_level");
	}

	/**
	 * Reads the prodta_no key, the same key that the bank account-open, purchase, subscription,
	 * redeem and withdraw packets write.
	 */
	public String getProdtaNo() {
		return getStringValue("prodta_no");
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}
}
