/*
 * Places an ordinary order through function 302. A request collects the stock code, holder
 * account, amount, price, order property, buy/sell side, seat, order type and two flags as
 * strings, and the reply yields the order number. EntrustCfmPacket shares 302 and the entrust_no
 * key, so either class can read that number from a reply. The account and seat keys match those
 * StockholderQuery returns, and the risk-match flag uses the key that EntrustPricePacket reads.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 普通委托
 */
public class EntrustConfirmPacket extends TradePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 302;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public EntrustConfirmPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public EntrustConfirmPacket() {
		super(FUNCTION_ID);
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
	 * 设置委托数量
	 */
	public void setEntrustAmount(String entrustAmount) {
		setStringValue("entrust_amount", entrustAmount);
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
	 * 设置委托价格
	 */
	public void setEntrustPrice(String entrustPrice) {
		setStringValue("entrust_price", entrustPrice);
	}

	/**
	 * 设置席位号
	 */
	public void setSeatNo(String seatNo) {
		setStringValue("seat_no", seatNo);
	}

	/**
	 * 获取委托编号
	 */
	public String getEntrustNo() {
		return getStringValue("entrust_no");
	}

	/**
	 * 设置委托类别
	 */
	public void setEntrustType(String entrustType) {
		setStringValue("entrust_type", entrustType);
	}

	/**
	 * 设置风险匹配标志
	 */
	public void setEligRiskmatchFlag(String eligRiskmatchFlag) {
		setStringValue("elig_riskmatch_flag", eligRiskmatchFlag);
	}

	/**
	 * 设置确认标志
	 */
	public void setConfirmFlag(String confirmFlag) {
		// confirm_flag is stored apart from elig_riskmatch_flag; both are plain strings, and
		// neither value is checked here.
		setStringValue("confirm_flag", confirmFlag);
	}
}
