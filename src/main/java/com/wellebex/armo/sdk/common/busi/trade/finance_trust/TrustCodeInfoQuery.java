/*
 * Looks up a trust product by code, function 8100: set prod_code, then read name, end date,
 * prodpre_ratio and prodta_no from the parsed reply, each as a string.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托产品代码查询
 */
public class TrustCodeInfoQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8100;

	/**
	 * 构造请求包
	 */
	public TrustCodeInfoQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustCodeInfoQuery(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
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

	/**
	 * Reads the same prodta_no key that the trust purchase and cancel packets write.
	 */
	public String getProdtaNo() {
		return getStringValue("prodta_no");
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}
}
