/*
 * Request and reply packet for cancelling a trust reservation, function 8112; the reservation is
 * named by allot_no together with product code and prodta_no.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_trust;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 信托预约撤单
 */
public class TrustReservedPurchaseCancel extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 8112;

	/**
	 * 构造请求包
	 */
	public TrustReservedPurchaseCancel() {
		super(FUNCTION_ID);
	}

	/**
	 * 由应答字节流构造
	 */
	public TrustReservedPurchaseCancel(byte[] data) {
		super(data);
		// Restores function 8112 on packets parsed from reply bytes.
		setFunctionId(FUNCTION_ID);
	}

	public void setAllotNo(String value) {
		setStringValue("allot_no", value);
	}

	public void setProdCode(String value) {
		setStringValue("prod_code", value);
	}

	public void setProdtaNo(String value) {
		setStringValue("prodta_no", value);
	}
}
