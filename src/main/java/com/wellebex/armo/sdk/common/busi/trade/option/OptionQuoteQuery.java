/*
 * Builds the quote query for function 395 and reads the returned quote. Two setters, for exchange
 * type and contract code, place the request fields in a single dataset row. The getters read trade
 * totals, the open, high, low, close and last prices, and five levels of bid and ask prices and
 * volumes from the reply. All access goes through the inherited mBizDataset; when it is null,
 * setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 查询行情
 *
 */
public class OptionQuoteQuery extends OptionTradePacket {

	/**
	 * Function number passed to OptionTradePacket for requests and applied after parsing for
	 * replies.
	 */
	public static final int FUNCTION_ID = 395;

	/**
	 * 构造函数，用于解析返回包
	 */
	public OptionQuoteQuery(byte[] data) {
		super(data);
		// Applied after the parent has parsed the bytes, so a parsed quote packet ends up tagged
		// with 395.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，用于构建请求包
	 */
	public OptionQuoteQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置：市场
	 * @param exchange_type
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		// Overrides the parent setter and writes exchange_type into the same single row that
		// setOptionCode uses. Whichever of the two is called first appends that row.
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchange_type);
		}
	}

	/**
	 * 设置：合约代码
	 * @param option_code
	 */
	public void setOptionCode(String option_code) {
		// When the row already exists, no second row is added, so calling both setters produces
		// one request row holding both fields.
		if(mBizDataset != null){
			mBizDataset.addColumn("option_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_code", option_code);
		}
	}

	/**
	 * 获取：成交数量
	 * @return business_amount
	 */
	public String getBusinessAmount() {
		// Volume and turnover are raw strings; the class does no numeric conversion.
		return mBizDataset==null?"":mBizDataset.getString("business_amount");
	}

	/**
	 * 获取：成交金额
	 * @return business_balance
	 */
	public String getBusinessBalance() {
		return mBizDataset==null?"":mBizDataset.getString("business_balance");
	}

	/**
	 * 获取：买一量
	 * @return buy_amount1
	 */
	public String getBuyAmount1() {
		// The five bid volumes are read as buy_amount1 to buy_amount5 and pair with buy_price1 to
		// buy_price5 by their shared digit; for example, buy_amount2 goes with buy_price2.
		return mBizDataset==null?"":mBizDataset.getString("buy_amount1");
	}

	/**
	 * 获取：买二量
	 * @return buy_amount2
	 */
	public String getBuyAmount2() {
		return mBizDataset==null?"":mBizDataset.getString("buy_amount2");
	}

	/**
	 * 获取：买三量
	 * @return buy_amount3
	 */
	public String getBuyAmount3() {
		return mBizDataset==null?"":mBizDataset.getString("buy_amount3");
	}

	/**
	 * 获取：买四量
	 * @return buy_amount4
	 */
	public String getBuyAmount4() {
		return mBizDataset==null?"":mBizDataset.getString("buy_amount4");
	}

	/**
	 * 获取：买五量
	 * @return buy_amount5
	 */
	public String getBuyAmount5() {
		return mBizDataset==null?"":mBizDataset.getString("buy_amount5");
	}

	/**
	 * 获取：买一价
	 * @return buy_price1
	 */
	public String getBuyPrice1() {
		// Bid prices are strings, so a caller comparing levels must parse them and allow for an
		// empty result.
		return mBizDataset==null?"":mBizDataset.getString("buy_price1");
	}

	/**
	 * 获取：买二价
	 * @return buy_price2
	 */
	public String getBuyPrice2() {
		return mBizDataset==null?"":mBizDataset.getString("buy_price2");
	}

	/**
	 * 获取：买三价
	 * @return buy_price3
	 */
	public String getBuyPrice3() {
		return mBizDataset==null?"":mBizDataset.getString("buy_price3");
	}

	/**
	 * 获取：买四价
	 * @return buy_price4
	 */
	public String getBuyPrice4() {
		return mBizDataset==null?"":mBizDataset.getString("buy_price4");
	}

	/**
	 * 获取：买五价
	 * @return buy_price5
	 */
	public String getBuyPrice5() {
		return mBizDataset==null?"":mBizDataset.getString("buy_price5");
	}

	/**
	 * 获取：收盘价
	 * @return close_price
	 */
	public String getClosePrice() {
		// The open, high, low, close and last prices are each a separate column read the same way,
		// with an empty-string fallback.
		return mBizDataset==null?"":mBizDataset.getString("close_price");
	}

	/**
	 * 获取：最高价
	 * @return high_price
	 */
	public String getHighPrice() {
		return mBizDataset==null?"":mBizDataset.getString("high_price");
	}

	/**
	 * 获取：现价
	 * @return last_price
	 */
	public String getLastPrice() {
		return mBizDataset==null?"":mBizDataset.getString("last_price");
	}

	/**
	 * 获取：最低价
	 * @return low_price
	 */
	public String getLowPrice() {
		return mBizDataset==null?"":mBizDataset.getString("low_price");
	}

	/**
	 * 获取：开盘价
	 * @return open_price
	 */
	public String getOpenPrice() {
		return mBizDataset==null?"":mBizDataset.getString("open_price");
	}

	/**
	 * 获取：合约名称
	 * @return option_name
	 */
	public String getOptionName() {
		return mBizDataset==null?"":mBizDataset.getString("option_name");
	}

	/**
	 * 获取：卖一量
	 * @return sale_amount1
	 */
	public String getSaleAmount1() {
		// Ask volumes use the sale_ prefix, not sell_; sale_amount1 to sale_amount5 pair with
		// sale_price1 to sale_price5 by their shared digit.
		return mBizDataset==null?"":mBizDataset.getString("sale_amount1");
	}

	/**
	 * 获取：卖二量
	 * @return sale_amount2
	 */
	public String getSaleAmount2() {
		return mBizDataset==null?"":mBizDataset.getString("sale_amount2");
	}

	/**
	 * 获取：卖三量
	 * @return sale_amount3
	 */
	public String getSaleAmount3() {
		return mBizDataset==null?"":mBizDataset.getString("sale_amount3");
	}

	/**
	 * 获取：卖四量
	 * @return sale_amount4
	 */
	public String getSaleAmount4() {
		return mBizDataset==null?"":mBizDataset.getString("sale_amount4");
	}

	/**
	 * 获取：卖五量
	 * @return sale_amount5
	 */
	public String getSaleAmount5() {
		return mBizDataset==null?"":mBizDataset.getString("sale_amount5");
	}

	/**
	 * 获取：卖一价
	 * @return sale_price1
	 */
	public String getSalePrice1() {
		return mBizDataset==null?"":mBizDataset.getString("sale_price1");
	}

	/**
	 * 获取：卖二价
	 * @return sale_price2
	 */
	public String getSalePrice2() {
		return mBizDataset==null?"":mBizDataset.getString("sale_price2");
	}

	/**
	 * 获取：卖三价
	 * @return sale_price3
	 */
	public String getSalePrice3() {
		return mBizDataset==null?"":mBizDataset.getString("sale_price3");
	}

	/**
	 * 获取：卖四价
	 * @return sale_price4
	 */
	public String getSalePrice4() {
		return mBizDataset==null?"":mBizDataset.getString("sale_price4");
	}

	/**
	 * 获取：卖五价
	 * @return sale_price5
	 */
	public String getSalePrice5() {
		// The fifth ask price is the last quote field; like the rest, it is empty when there is no
		// dataset.
		return mBizDataset==null?"":mBizDataset.getString("sale_price5");
	}

}
