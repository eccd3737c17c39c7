/*
 * Queries how many shares can be sold using function 300, the number EntrustStockPacket also uses.
 * The request carries stock code, exchange type, holder account, order property and buy/sell side,
 * and the reply's enable_amount holds the sellable amount.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 可卖数量查询
 */
public class SellablePacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 300;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public SellablePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public SellablePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 设置交易类别
	 */
	public void setExgType(String exgType) {
		setStringValue("exchange_type", exgType);
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}

	/**
	 * 设置委托属性
	 */
	public void setEtstProp(String etstProp) {
		setStringValue("entrust_prop", etstProp);
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}

	/**
	 * 设置买卖方向
	 */
	public void setEtstBs(String etstBs) {
		// Writes entrust_bs, the same key the other order packets use for the buy/sell side.
		setStringValue("entrust_bs", etstBs);
	}
}
