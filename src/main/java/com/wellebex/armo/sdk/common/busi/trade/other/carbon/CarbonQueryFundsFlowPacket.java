/*
 * Builds and reads one business packet for function 404 through the inherited
 * OtherTradeMarketPacket and its mBizDataset. The no-argument constructor starts an outgoing
 * request. The four setters then write money type, position string, query direction and request
 * count into that dataset. Each setter adds its column and creates the first row if there is none,
 * so they can be called in any order. The byte-array constructor wraps received data. The getters
 * read result columns such as amounts, prices, balances and the serial number back as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 * 碳交易资金流水查询
 */
public class CarbonQueryFundsFlowPacket extends OtherTradeMarketPacket {
	/**该类能够处理的业务号*/
    public static final int FUNCTION_ID = 404;

    /**
     * @param b	接收到的数据
     */
    public CarbonQueryFundsFlowPacket(byte[] b) {
        // Hands the received bytes to the superclass before the id is set.
        super(b);
        // Runs after super(b), so whatever id the superclass left is replaced by 404.
        setFunctionId(FUNCTION_ID);
    }
    
    /**
     * Outgoing form: the id goes straight to the superclass and no bytes are parsed.
     */
    public CarbonQueryFundsFlowPacket() {
        super(FUNCTION_ID);
    }
    
    /** 币种 
     * 业务参数*/
    public void setMoneyType(String str) {
        // With no dataset the value is dropped silently, and the caller gets no signal that it was
        // not stored.
        if (mBizDataset != null) {
        	// Declares the column before writing to it; each setter does this for its own column.
        	mBizDataset.addColumn("money_type");
			// Only the first setter called on an empty dataset appends a row, so every parameter
			// lands in that one shared row.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The string is passed through unchanged, with no length or format check here.
			mBizDataset.updateString("money_type", str);
        }
    }
    /** 定位串 
     * 业务参数*/
    public void setPositionStr(String str) {
        // Follows the same add-column, ensure-row, write order as setMoneyType.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", str);
        }
    }
    /** 查询方向 
     * 业务参数*/
    public void setQueryDirection(String str) {
        // Same guard as the other setters: a null dataset means the direction is not recorded.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("query_direction");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("query_direction", str);
        }
    }
    /** 请求条数 
     * 业务参数*/
    public void setRequestNum(String str) {
        // The count is stored as a string, and nothing here checks that it is numeric.
        if (mBizDataset != null) {
        	mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", str);
        }
    }
    /**
     * 成交数量
     */
    public String getBusinessAmount() {
		
    	// Returns "" for a null dataset and also when business_amount is null or empty. For a
    	// stored "100" it returns "100". The column is read up to three times: once for each check
    	// and once for the result.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("business_amount") != null && mBizDataset.getString("business_amount").length() > 0 ? mBizDataset.getString("business_amount") : "";
    }
    /**
     * 成交日期
     */
    public String getBusinessDate() {
		
    	// As with getBusinessAmount, a missing date and a stored empty date both come back as "".
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("business_date") != null && mBizDataset.getString("business_date").length() > 0 ? mBizDataset.getString("business_date") : "";
    }
    /**
     * 成交标志
     */
    public String getBusinessFlag() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("business_flag") != null && mBizDataset.getString("business_flag").length() > 0 ? mBizDataset.getString("business_flag") : "";
    }
    /**
     * 成交说明
     */
    public String getBusinessName() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("business_name") != null && mBizDataset.getString("business_name").length() > 0 ? mBizDataset.getString("business_name") : "";
    }
    /**
     * 成交价格
     */
    public String getBusinessPrice() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("business_price") != null && mBizDataset.getString("business_price").length() > 0 ? mBizDataset.getString("business_price") : "";
    }
    /**
     * 买卖方向
     */
    public String getEntrustBs() {
		
    	// The caller gets "" rather than null, so an unset value can't be told apart from an empty
    	// one.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("entrust_bs") != null && mBizDataset.getString("entrust_bs").length() > 0 ? mBizDataset.getString("entrust_bs") : "";
    }
    /**
     * 币种
     */
    public String getMoneyType() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("money_type") != null && mBizDataset.getString("money_type").length() > 0 ? mBizDataset.getString("money_type") : "";
    }
    /**
     * 发生金额
     */
    public String getOccurBalance() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("occur_balance") != null && mBizDataset.getString("occur_balance").length() > 0 ? mBizDataset.getString("occur_balance") : "";
    }
    /**
     * 定位串
     */
    public String getPositionStr() {
		
    	// Reads the same position_str column that setPositionStr writes.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("position_str") != null && mBizDataset.getString("position_str").length() > 0 ? mBizDataset.getString("position_str") : "";
    }
    /**
     * 发生后余额
     */
    public String getPostBalance() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("post_balance") != null && mBizDataset.getString("post_balance").length() > 0 ? mBizDataset.getString("post_balance") : "";
    }
    /**
     * 摘要说明
     */
    public String getRemark() {
		
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("remark") != null && mBizDataset.getString("remark").length() > 0 ? mBizDataset.getString("remark") : "";
    }
    /**
     * 流水号
     */
    public String getSerialNo() {
		
    	// Same null-or-empty fallback to "" as the other getters.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("serial_no") != null && mBizDataset.getString("serial_no").length() > 0 ? mBizDataset.getString("serial_no") : "";
    }
    /**
     * 股东帐号
     */
    public String getStockAccount() {
		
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
		
    	// The last result field; like the others, it is read from the dataset's current row state.
    	return mBizDataset == null ? "" : "String".equals("String") && mBizDataset.getString("stock_name") != null && mBizDataset.getString("stock_name").length() > 0 ? mBizDataset.getString("stock_name") : "";
    }
   
}
