/*
 * Queries redeemable shares with function 7472. A request gets fund_code and fund_company, and the
 * reply's enable_sell field comes back as a string through getEnableSell.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝可赎回份额查询
 */
public class CashRedeemableQuery extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7472;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashRedeemableQuery(byte[] buff) {
		super(buff);
		// Called after super so the parsed packet reports 7472 rather than any number taken from
		// the buffer.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashRedeemableQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置基金代码
	 */
	public void setFundCode(String fundCode) {
		setStringValue("fund_code", fundCode);
	}

	/**
	 * 设置基金公司
	 */
	public void setFundCompany(String fundCompany) {
		setStringValue("fund_company", fundCompany);
	}

	/**
	 * 获取可赎回份额
	 */
	public String getEnableSell() {
		return getStringValue("enable_sell");
	}
}
