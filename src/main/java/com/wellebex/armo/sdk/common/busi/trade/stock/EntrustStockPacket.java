/*
 * Function 300 looks up stock code information. The request stores order property, side, stock
 * code, holder account and price, and the reply gives enable_amount. SellablePacket also uses 300
 * and reads the same enable_amount key, but sets exchange_type where this class sets
 * entrust_price.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 证券代码信息查询
 */
public class EntrustStockPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 300;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public EntrustStockPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public EntrustStockPacket() {
		super(FUNCTION_ID);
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

	/**
	 * 设置证券代码
	 */
	public void setStockCode(String stockCode) {
		setStringValue("stock_code", stockCode);
	}

	/**
	 * 设置股东账号
	 */
	public void setStockAccount(String stockAccount) {
		setStringValue("stock_account", stockAccount);
	}

	/**
	 * 设置委托价格
	 */
	public void setEntrustPrice(String entrustPrice) {
		setStringValue("entrust_price", entrustPrice);
	}

	/**
	 * 获取可用数量
	 */
	public String getEnableAmount() {
		return getStringValue("enable_amount");
	}
}
