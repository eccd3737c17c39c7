/*
 * Builds and reads one business packet for function 403 through the inherited
 * OtherTradeMarketPacket and its mBizDataset. An outgoing request is made with the no-argument
 * constructor and then filled in by six setters. These cover position string, query direction,
 * query mode, request count, stock account and stock code. Each setter registers its column,
 * appends a row only when the dataset has none, and writes its value, so all parameters share one
 * row whatever the call order. A packet made from received bytes gets its id reset to 403. Its
 * getters return holding fields such as amounts, prices, market value and profit figures as
 * strings, using "" for a null dataset or a null or empty value.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 * 碳交易持仓查询
 */
public class CarbonQueryHoldPacket extends OtherTradeMarketPacket {
	/**该类能够处理的业务号*/
    public static final int FUNCTION_ID = 403;

    /**
     * @param b	接收到的数据
     */
    public CarbonQueryHoldPacket(byte[] b) {
        // The superclass takes in the received bytes first.
        super(b);
        // Overwrites any id left by super(b), so the packet always reports 403.
        setFunctionId(FUNCTION_ID);
    }
    
    /**
     * Used when sending: no bytes are parsed, only the id is handed up.
     */
    public CarbonQueryHoldPacket() {
        super(FUNCTION_ID);
    }
    
    /** 定位串 
     * 业务参数*/
    public void setPositionStr(String str) {
        // A null dataset makes this call a no-op, as with every setter in this class.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("position_str");
			// Appends a row only while the dataset is empty, so calling several setters still
			// leaves exactly the one request row they share.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", str);
        }
    }
    /** 查询方向 
     * 业务参数*/
    public void setQueryDirection(String str) {
        // Same add-column, ensure-row, write sequence as setPositionStr.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("query_direction");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_direction", str);
        }
    }
    /** 查询方式 
     * 业务参数*/
    public void setQueryMode(String str) {
        // Query mode is stored as the raw string given, with no check against allowed values.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_mode", str);
        }
    }
    /** 请求条数 
     * 业务参数*/
    public void setRequestNum(String str) {
        // The count stays a string, and no numeric range is enforced here.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", str);
        }
    }
    /** 股东帐号 
     * 业务参数*/
    public void setStockAccount(String str) {
        // Writes into the same single row the other setters use.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", str);
        }
    }
    /** 证券代码 
     * 业务参数*/
    public void setStockCode(String str) {
        // Also readable back through getStockCode once the dataset holds it.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", str);
        }
    }
    /**
     * 可修正数量
     */
    public String getCorrectAmount() {
		
    	// Returns "" when the dataset is null or correct_amount is null or empty. Otherwise it
    	// returns the stored text, so a stored "0" is returned as "0", not as "".
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("correct_amount") != null && mBizDataset.getString("correct_amount").length() > 0 ? mBizDataset.getString("correct_amount") : "";
    }
    /**
     * 成本价
     */
    public String getCostPrice() {
		
    	// Prices come back as text, so callers parse them themselves; an absent price reads as "".
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("cost_price") != null && mBizDataset.getString("cost_price").length() > 0 ? mBizDataset.getString("cost_price") : "";
    }
    /**
     * 当前数量
     */
    public String getCurrentAmount() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("current_amount") != null && mBizDataset.getString("current_amount").length() > 0 ? mBizDataset.getString("current_amount") : "";
    }
    /**
     * 可用数量
     */
    public String getEnableAmount() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("enable_amount") != null && mBizDataset.getString("enable_amount").length() > 0 ? mBizDataset.getString("enable_amount") : "";
    }
    /**
     * 手标志
     */
    public String getHandFlag() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("hand_flag") != null && mBizDataset.getString("hand_flag").length() > 0 ? mBizDataset.getString("hand_flag") : "";
    }
    /**
     * 盈亏金额
     */
    public String getIncomeBalance() {
		
    	// Same fallback rule as the other getters: null and empty both become "".
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("income_balance") != null && mBizDataset.getString("income_balance").length() > 0 ? mBizDataset.getString("income_balance") : "";
    }
    /**
     * 不含手续费盈亏金额
     */
    public String getIncomeBalanceNofare() {
		
    	// Reads income_balance_nofare, a separate column from the one read by getIncomeBalance.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("income_balance_nofare") != null && mBizDataset.getString("income_balance_nofare").length() > 0 ? mBizDataset.getString("income_balance_nofare") : "";
    }
    /**
     * 最新价
     */
    public String getLastPrice() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("last_price") != null && mBizDataset.getString("last_price").length() > 0 ? mBizDataset.getString("last_price") : "";
    }
    /**
     * 市值金额
     */
    public String getMarketValue() {
		
    	// Returns the stored market value text unchanged when it is present.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("market_value") != null && mBizDataset.getString("market_value").length() > 0 ? mBizDataset.getString("market_value") : "";
    }
    /**
     * 原可用数量
     */
    public String getOriginalEnableAmount() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("original_enable_amount") != null && mBizDataset.getString("original_enable_amount").length() > 0 ? mBizDataset.getString("original_enable_amount") : "";
    }
    /**
     * 定位串
     */
    public String getPositionStr() {
		
    	// Returns the position string held in the dataset, the same column that setPositionStr
    	// writes.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("position_str") != null && mBizDataset.getString("position_str").length() > 0 ? mBizDataset.getString("position_str") : "";
    }
    /**
     * 摘要说明
     */
    public String getRemark() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("remark") != null && mBizDataset.getString("remark").length() > 0 ? mBizDataset.getString("remark") : "";
    }
    /**
     * 股东帐号
     */
    public String getStockAccount() {
		
    	// Reads the stock_account column that setStockAccount also writes.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("stock_account") != null && mBizDataset.getString("stock_account").length() > 0 ? mBizDataset.getString("stock_account") : "";
    }
    /**
     * 证券代码
     */
    public String getStockCode() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("stock_code") != null && mBizDataset.getString("stock_code").length() > 0 ? mBizDataset.getString("stock_code") : "";
    }
    /**
     * 证券名称
     */
    public String getStockName() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("stock_name") != null && mBizDataset.getString("stock_name").length() > 0 ? mBizDataset.getString("stock_name") : "";
    }
    /**
     * 买入数量
     */
    public String getSumBuyAmount() {
		
    	// The buy and sell totals below use the same null-or-empty rule.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("sum_buy_amount") != null && mBizDataset.getString("sum_buy_amount").length() > 0 ? mBizDataset.getString("sum_buy_amount") : "";
    }
    /**
     * 买入金额
     */
    public String getSumBuyBalance() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("sum_buy_balance") != null && mBizDataset.getString("sum_buy_balance").length() > 0 ? mBizDataset.getString("sum_buy_balance") : "";
    }
    /**
     * 卖出数量
     */
    public String getSumSellAmount() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("sum_sell_amount") != null && mBizDataset.getString("sum_sell_amount").length() > 0 ? mBizDataset.getString("sum_sell_amount") : "";
    }
    /**
     * 卖出金额
     */
    public String getSumSellBalance() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("sum_sell_balance") != null && mBizDataset.getString("sum_sell_balance").length() > 0 ? mBizDataset.getString("sum_sell_balance") : "";
    }
    /**
     * 交易可用数量
     */
    public String getTradeEnableAmount() {
		
    	// The last getter, with the same "" default as the rest.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("trade_enable_amount") != null && mBizDataset.getString("trade_enable_amount").length() > 0 ? mBizDataset.getString("trade_enable_amount") : "";
    }
   
}
