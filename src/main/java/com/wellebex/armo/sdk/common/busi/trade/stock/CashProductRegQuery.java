/*
 * TradePacket for function 7470 with no setters. The reply exposes fund code, status, balance,
 * pause expiry date and expiry date; the first four use keys that CashProductInfoEditPacket
 * writes.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝签约查询
 */
public class CashProductRegQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7470;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashProductRegQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashProductRegQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取暂停到期日
	 */
	public String getPauseExpiryDate() {
		return getStringValue("pause_expiry_date");
	}

	/**
	 * 获取基金代码
	 */
	public String getFundCode() {
		return getStringValue("fund_code");
	}

	/**
	 * 获取签约状态
	 */
	public String getOfcashStatus() {
		return getStringValue("ofcash_status");
	}

	/**
	 * 获取保留金额
	 */
	public String getOfcashBalance() {
		return getStringValue("ofcash_balance");
	}

	/**
	 * 获取有效期
	 */
	public String getExpiryDate() {
		// No setter in these packets writes expiry_date.
		return getStringValue("expiry_date");
	}
}
