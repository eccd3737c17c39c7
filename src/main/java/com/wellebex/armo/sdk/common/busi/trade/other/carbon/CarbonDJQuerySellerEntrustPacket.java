/*
 * Builds the request for function 601 and reads its reply through the dataset mBizDataset,
 * inherited from OtherTradeMarketPacket. Each of its nine setters adds a column, appends a row
 * only if none exists, and stores a string, so all filters share one row. Its getters read a
 * column back and return "" when the dataset is missing or the value is null or empty. It matches
 * the 609 packet in this package except that it has no begin or end date filter and does not read
 * entrust_time or stock_hold_amount.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJQuerySellerEntrustPacket extends OtherTradeMarketPacket {

    /**
     * Id this packet is built with; it differs from the 609 packet, whose fields are otherwise a
     * superset of these.
     */
    public static final int FUNCTION_ID = 601;



    /**
     * 请求包构造子，传入已初始化好的bytes
     */
    public CarbonDJQuerySellerEntrustPacket(byte[] bytes) {
        // setFunctionId runs after super(bytes) returns, so the id is applied once the parent has
        // taken the bytes.
        super(bytes);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 请求包构造子,不需要传入bytes
     */
    public CarbonDJQuerySellerEntrustPacket() {
        // Only the id is passed to the parent; no bytes are supplied.
        super(FUNCTION_ID);
    }


    /**
     * 设置委托编号<br>
     * 字段说明： 委托编号<br>
	 */
	public void setEntrustNo(String cValue){
	    // With a null dataset the entrust number is dropped silently, and no error reaches the
	    // caller.
	    if (mBizDataset != null){
	        mBizDataset.addColumn("entrust_no");
	        // The row-count check keeps a single row: whichever setter is called first appends it,
	        // and every later one writes into it.
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("entrust_no", cValue);
	    }

	}
    /**
     * 设置是否可修改<br>
     * 字段说明： 是否可修改<br>
	 */
	public void setIsModify(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("is_modify");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("is_modify", cValue);
	    }

	}
    /**
     * 设置定位串<br>
     * 字段说明： 定位串<br>
	 */
	public void setPositionStr(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("position_str");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("position_str", cValue);
	    }

	}
    /**
     * 设置定价委托状态<br>
     * 字段说明： 定价委托状态<br>
	 */
	public void setPricingEntrustStatus(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("pricing_entrust_status");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("pricing_entrust_status", cValue);
	    }

	}
    /**
     * 设置请求条数<br>
     * 字段说明： 请求条数<br>
	 */
	public void setRequestNum(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("request_num");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        // request_num is text like every other field, so a count of 20 is passed as "20".
	        mBizDataset.updateString("request_num", cValue);
	    }

	}
    /**
     * 设置股东代码<br>
     * 字段说明： 股东代码<br>
	 */
	public void setStockAccount(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("stock_account");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        // The value is stored even when it is null or empty; the setter itself does no checks
	        // before calling updateString.
	        mBizDataset.updateString("stock_account", cValue);
	    }

	}
    /**
     * 设置证券代码<br>
     * 字段说明： 证券代码<br>
	 */
	public void setStockCode(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("stock_code");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("stock_code", cValue);
	    }

	}
    /**
     * 设置品种类别<br>
     * 字段说明： 品种类别<br>
	 */
	public void setVarietyCode(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("variety_code");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("variety_code", cValue);
	    }

	}
    /**
     * 设置可撤标志<br>
     * 字段说明： 可撤标志<br>
	 */
	public void setWithdrawFlag(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("withdraw_flag");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        // Nothing checks that any filter was set, so if no setter is called, none of them
	        // appends a row.
	        mBizDataset.updateString("withdraw_flag", cValue);
	    }

	}
    /**
     * 获取成交数量<br>
     * 字段说明： 成交数量<br>
	 */
	public String getBusinessAmount(){
		// A null dataset gives "" instead of throwing, the same as every other getter here.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("business_amount") == null || mBizDataset.getString("business_amount").length() <= 0)
			return "";
	    // Only a non-empty string gets this far: a stored null or "" returns "" above, while a
	    // stored "300" returns "300".
	    return mBizDataset.getString("business_amount");

	}
    /**
     * 获取成交金额<br>
     * 字段说明： 成交金额<br>
	 */
	public String getBusinessBalance(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("business_balance") == null || mBizDataset.getString("business_balance").length() <= 0)
			return "";
	    return mBizDataset.getString("business_balance");

	}
    /**
     * 获取成交价格<br>
     * 字段说明： 成交价格<br>
	 */
	public String getBusinessPrice(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("business_price") == null || mBizDataset.getString("business_price").length() <= 0)
			return "";
	    return mBizDataset.getString("business_price");

	}
    /**
     * 获取成交时间<br>
     * 字段说明： 成交时间<br>
	 */
	public String getBusinessTime(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("business_time") == null || mBizDataset.getString("business_time").length() <= 0)
			return "";
	    // The stored string is returned as is; nothing here trims or reformats it.
	    return mBizDataset.getString("business_time");

	}
    /**
     * 获取买卖方向<br>
     * 字段说明： 买卖方向<br>
	 */
	public String getDealType(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("deal_type") == null || mBizDataset.getString("deal_type").length() <= 0)
			return "";
	    return mBizDataset.getString("deal_type");

	}
    /**
     * 获取委托数量<br>
     * 字段说明： 委托数量<br>
	 */
	public String getEntrustAmount(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("entrust_amount") == null || mBizDataset.getString("entrust_amount").length() <= 0)
			return "";
	    // Amounts come back as text, so the caller must parse them and handle "" before doing so.
	    return mBizDataset.getString("entrust_amount");

	}
    /**
     * 获取委托日期<br>
     * 字段说明： 委托日期<br>
	 */
	public String getEntrustDate(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("entrust_date") == null || mBizDataset.getString("entrust_date").length() <= 0)
			return "";
	    return mBizDataset.getString("entrust_date");

	}
    /**
     * 获取委托到期日期<br>
     * 字段说明： 委托到期日期<br>
	 */
	public String getEntrustEndDate(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("entrust_end_date") == null || mBizDataset.getString("entrust_end_date").length() <= 0)
			return "";
	    // entrust_end_date is read-only here, and this packet has no date setters at all, unlike
	    // the 609 packet.
	    return mBizDataset.getString("entrust_end_date");

	}
    /**
     * 获取委托编号<br>
     * 字段说明： 委托编号<br>
	 */
	public String getEntrustNo(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("entrust_no") == null || mBizDataset.getString("entrust_no").length() <= 0)
			return "";
	    // entrust_no is the same column that setEntrustNo writes, so both methods use one name in
	    // the same dataset.
	    return mBizDataset.getString("entrust_no");

	}
    /**
     * 获取委托价格<br>
     * 字段说明： 委托价格<br>
	 */
	public String getEntrustPrice(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("entrust_price") == null || mBizDataset.getString("entrust_price").length() <= 0)
			return "";
	    return mBizDataset.getString("entrust_price");

	}
    /**
     * 获取是否可修改<br>
     * 字段说明： 是否可修改<br>
	 */
	public String getIsModify(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("is_modify") == null || mBizDataset.getString("is_modify").length() <= 0)
			return "";
	    return mBizDataset.getString("is_modify");

	}
    /**
     * 获取定位串<br>
     * 字段说明： 定位串<br>
	 */
	public String getPositionStr(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("position_str") == null || mBizDataset.getString("position_str").length() <= 0)
			return "";
	    return mBizDataset.getString("position_str");

	}
    /**
     * 获取定价委托状态<br>
     * 字段说明： 定价委托状态<br>
	 */
	public String getPricingEntrustStatus(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("pricing_entrust_status") == null || mBizDataset.getString("pricing_entrust_status").length() <= 0)
			return "";
	    // A blank and a missing pricing_entrust_status both come back as "", so a caller cannot
	    // tell them apart from this getter.
	    return mBizDataset.getString("pricing_entrust_status");

	}
    /**
     * 获取股东代码<br>
     * 字段说明： 股东代码<br>
	 */
	public String getStockAccount(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("stock_account") == null || mBizDataset.getString("stock_account").length() <= 0)
			return "";
	    return mBizDataset.getString("stock_account");

	}
    /**
     * 获取证券代码<br>
     * 字段说明： 证券代码<br>
	 */
	public String getStockCode(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("stock_code") == null || mBizDataset.getString("stock_code").length() <= 0)
			return "";
	    return mBizDataset.getString("stock_code");

	}
    /**
     * 获取证券名称<br>
     * 字段说明： 证券名称<br>
	 */
	public String getStockName(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("stock_name") == null || mBizDataset.getString("stock_name").length() <= 0)
			return "";
	    return mBizDataset.getString("stock_name");

	}
    /**
     * 获取品种类别<br>
     * 字段说明： 品种类别<br>
	 */
	public String getVarietyCode(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("variety_code") == null || mBizDataset.getString("variety_code").length() <= 0)
			return "";
	    return mBizDataset.getString("variety_code");

	}
    /**
     * 获取品种名称<br>
     * 字段说明： 品种名称<br>
	 */
	public String getVarietyName(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("variety_name") == null || mBizDataset.getString("variety_name").length() <= 0)
			return "";
	    // stock_name and variety_name are only read, while stock_code and variety_code can also be
	    // set as filters.
	    return mBizDataset.getString("variety_name");

	}
    /**
     * 获取可撤标志<br>
     * 字段说明： 可撤标志<br>
	 */
	public String getWithdrawFlag(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("withdraw_flag") == null || mBizDataset.getString("withdraw_flag").length() <= 0)
			return "";
	    // withdraw_flag is both a filter set through setWithdrawFlag and a value read back here,
	    // under the same column name.
	    return mBizDataset.getString("withdraw_flag");

	}
}
