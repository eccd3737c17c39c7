/*
 * Function 301 takes a price and returns the amount available. The request holds holder account,
 * stock code, price, order property and buy/sell side, and the reply gives enable_amount and
 * elig_riskmatch_flag. The flag can be handed to EntrustConfirmPacket.setEligRiskmatchFlag, which
 * writes the same key, before the order is sent.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 委托价格与可买数量
 */
public class EntrustPricePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 301;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public EntrustPricePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public EntrustPricePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取风险匹配标志
	 */
	public String getEligRiskmatchFlag() {
		return getStringValue("elig_riskmatch_flag");
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		// Returned as a string, so callers convert it themselves.
		return getStringValue("enable_amount");
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 设置委托价格
	 */
	public void setEntrustPrice(String entrustPrice) {
		setStringValue("entrust_price", entrustPrice);
	}

	/**
	 * 设置委托属性
	 */
	public void setEntrustProp(String entrustProp) {
		setStringValue("entrust_prop", entrustProp);
	}

	/**
	 * 设置买卖方向
	 */
	public void setEntrustBs(String entrustBs) {
		setStringValue("entrust_bs", entrustBs);
	}
}
