/*
 * TradePacket for function 405. The caller may set money_type on a request, and the reply exposes
 * available, total, current, market and fetchable amounts plus money_type. Each getter returns the
 * raw String from the reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 资金查询
 */
public class BankCapitalQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 405;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public BankCapitalQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public BankCapitalQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置币种
	 */
	public void setMoneyType(String moneyType) {
		// getMoneyType reads this same key.
		setStringValue("money_type", moneyType);
	}

	/**
	 * 获取可用资金
	 */
	public String getEnableBalance() {
		// The amounts are Strings, so convert them before adding or comparing them.
		return getStringValue("enable_balance");
	}

	/**
	 * 获取币种
	 */
	public String getMoneyType() {
		return getStringValue("money_type");
	}

	/**
	 * 获取总资产
	 */
	public String getAssetBalance() {
		return getStringValue("asset_balance");
	}

	/**
	 * 获取资金余额
	 */
	public String getCurrentBalance() {
		return getStringValue("current_balance");
	}

	/**
	 * 获取证券市值
	 */
	public String getMarketValue() {
		return getStringValue("market_value");
	}

	/**
	 * 获取可取资金
	 */
	public String getFetchBalance() {
		return getStringValue("fetch_balance");
	}
}
