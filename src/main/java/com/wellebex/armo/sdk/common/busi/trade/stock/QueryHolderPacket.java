/*
 * Looks up holder accounts with function 407, the number StockholderQuery also uses. The request
 * filters by stock_code and exchange_type, and the reply yields seat_no and stock_account, which
 * EntrustConfirmPacket accepts under the same keys.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 股东账户查询
 */
public class QueryHolderPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 407;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public QueryHolderPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public QueryHolderPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取席位号
	 */
	public String getSeatNum() {
		return getStringValue("seat_no");
	}

	/**
	 * 获取股东账号
	 */
	public String getStockAccount() {
		return getStringValue("stock_account");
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
}
