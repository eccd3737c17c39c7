/*
 * TradePacket for function 7476. A request identifies the product by fund company and fund code,
 * and the holder by stock and trans accounts; this class reads no reply fields.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 现金宝签约取消
 */
public class CashProductCancelPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 7476;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CashProductCancelPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CashProductCancelPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置基金公司
	 */
	public void setFundCompany(String fundCompany) {
		// These four field names are shared with CashProductRegPacket and
		// CashProductInfoEditPacket, so the same values fit all three.
		setStringValue("fund_company", fundCompany);
	}

	/**
	 * 设置基金代码
	 */
	public void setFundCode(String fundCode) {
		setStringValue("fund_code", fundCode);
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}

	/**
	 * 设置交易账号
	 */
	public void setTransAccount(String transAccount) {
		setStringValue("trans_account", transAccount);
	}
}
