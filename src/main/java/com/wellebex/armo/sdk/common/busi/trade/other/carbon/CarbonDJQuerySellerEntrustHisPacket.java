/*
 * Builds the request for function 609 and reads its reply through one dataset, mBizDataset,
 * inherited from OtherTradeMarketPacket. Each setter adds a named column, makes sure a row exists,
 * and stores a string in it, so filters such as begin and end date, entrust number or stock code
 * all land in a single row. Each getter reads one named column back and returns "" when the
 * dataset is missing or the value is null or empty. Unlike the 601 packet in this package, it also
 * takes begin and end dates and reads entrust_time and stock_hold_amount.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJQuerySellerEntrustHisPacket extends OtherTradeMarketPacket {

    /**
     * Identifier this packet carries: the no-argument constructor hands it to the parent, and the
     * byte-array constructor applies it afterwards through setFunctionId.
     */
    public static final int FUNCTION_ID = 609;



    /**
     * 请求包构造子，传入已初始化好的bytes
     */
    public CarbonDJQuerySellerEntrustHisPacket(byte[] bytes) {
        // setFunctionId runs only after super(bytes) returns, so the id 609 is applied once the
        // parent has taken the prepared bytes.
        super(bytes);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 请求包构造子,不需要传入bytes
     */
    public CarbonDJQuerySellerEntrustHisPacket() {
        // Only the id reaches the parent here; no bytes are supplied.
        super(FUNCTION_ID);
    }


    /**
     * 设置开始日期<br>
     * 字段说明： 开始日期<br>
	 */
	public void setBeginDate(String cValue){
	    // When mBizDataset is null the call returns silently: the date is dropped and no error
	    // reaches the caller.
	    if (mBizDataset != null){
	        mBizDataset.addColumn("begin_date");
	        // A row is appended only when the dataset has none, so the first setter called creates
	        // it and every later setter, in any order, writes into that same row instead of adding
	        // one per field.
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        // The value is stored as a string exactly as passed, with no format check.
	        mBizDataset.updateString("begin_date", cValue);
	    }

	}
    /**
     * 设置终止日期<br>
     * 字段说明： 终止日期<br>
	 */
	public void setEndDate(String cValue){
	    if (mBizDataset != null){
	        // end_date is a column of its own, separate from begin_date; nothing here checks that
	        // the end comes after the beginning.
	        mBizDataset.addColumn("end_date");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        mBizDataset.updateString("end_date", cValue);
	    }

	}
    /**
     * 设置委托编号<br>
     * 字段说明： 委托编号<br>
	 */
	public void setEntrustNo(String cValue){
	    if (mBizDataset != null){
	        mBizDataset.addColumn("entrust_no");
	        if (mBizDataset.getRowCount() == 0)
	            mBizDataset.appendRow();
	        // setEntrustNo and getEntrustNo use the same column name, entrust_no, in the same
	        // dataset.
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
	    // Like every filter here, pricing_entrust_status is added only if this setter is called;
	    // if it is never called, this class never adds the column.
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
	        // request_num is stored as a string like every field, so a count of 50 is passed as
	        // "50".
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
	        // stock_account and stock_code are separate columns set by separate calls; nothing
	        // here ties one to the other.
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
	        // With a null dataset, all eleven setters, including this last one, do nothing, so
	        // none of the filters are recorded.
	        mBizDataset.updateString("withdraw_flag", cValue);
	    }

	}
    /**
     * 获取成交数量<br>
     * 字段说明： 成交数量<br>
	 */
	public String getBusinessAmount(){
		// A null dataset yields "" rather than a NullPointerException, so callers can use the
		// result without a null check.
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("business_amount") == null || mBizDataset.getString("business_amount").length() <= 0)
			return "";
	    // Only a non-empty string reaches this line: a stored null or "" returns "" above, while a
	    // stored "100" returns "100".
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
	    // Null and empty are not told apart: both come back as "", so a caller cannot learn from
	    // this getter whether business_balance was absent or blank.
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
	    // The text is returned unchanged, with no parsing into a time, so its format is whatever
	    // the dataset holds.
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
	    // entrust_end_date has no setter; setEndDate writes end_date, a different column, so this
	    // code does not link the two.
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
     * 获取委托时间<br>
     * 字段说明： 委托时间<br>
	 */
	public String getEntrustTime(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("entrust_time") == null || mBizDataset.getString("entrust_time").length() <= 0)
			return "";
	    return mBizDataset.getString("entrust_time");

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
     * 获取持有数量<br>
     * 字段说明： 持有数量<br>
	 */
	public String getStockHoldAmount(){
		if (mBizDataset == null)
			return "";
		if ("String".equals("String"))
		if (mBizDataset.getString("stock_hold_amount") == null || mBizDataset.getString("stock_hold_amount").length() <= 0)
			return "";
	    // stock_hold_amount has no setter in this class, so this packet only reads it and never
	    // writes it.
	    return mBizDataset.getString("stock_hold_amount");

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
	    // variety_name has no setter, while variety_code has both a setter and a getter, so only
	    // the code can be sent as a filter.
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
	    // Like every getter here, this one returns a String, so the caller must parse numeric
	    // fields such as amounts and prices and handle "" before doing so.
	    return mBizDataset.getString("withdraw_flag");

	}
}
