/*
 * Queries the daily history of one fund over a date range, identified by function 720005.
 * setProdCode, setStartDate and setEndDate write into the inherited mBizDataset, and the first of
 * them to run appends a row if the dataset is empty. The getters read the daily values back from
 * that dataset. Unlike the other fund packets here, this one sends and reads the product code as a
 * long.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 每日涨跌(历史行情)
 **/
public class FundHistoryProductPacket extends ProductPacket{
	/**
	 * Function identifier set on the packet by both constructors.
	 */
	public static final int FUNCTION_ID = 720005; 

	/*
	 * 构造函数
	 */
	public FundHistoryProductPacket(byte[] srcBuf){
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
		
	/*
	 * 构造函数
	 */
	public FundHistoryProductPacket(){
		super(FUNCTION_ID);
	}
	/**
	 * 结束日期
	 */
	public void setEndDate(String value) { 
		// Dates are sent as strings, and this class does not check that the start date precedes
		// the end date.
		if(mBizDataset != null){
			mBizDataset.addColumn("end_date"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date",value); 
		}
	}
	/**
	 * 产品编号
	 */
	public void setProdCode(long value) { 
		// Takes a long, not a String as in FundDetailProductPacket. A textual code must be
		// converted before calling, and leading zeros cannot survive as a long.
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_code"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("prod_code",value); 
		}
	}
	/**
	 * 开始日期
	 */
	public void setStartDate(String value) { 
		if(mBizDataset != null){
			mBizDataset.addColumn("start_date"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date",value); 
		}
	}

	/**
	 * 数据日期
	 */
	public String getDataDate() { 
		return mBizDataset != null ? mBizDataset.getString("data_date") : "";  
	}
	/**
	 * 基金日收益率
	 */
	public String getFundYield() { 
		return mBizDataset != null ? mBizDataset.getString("fund_yield") : "";  
	}
	/**
	 * 收益
	 */
	public String getGain() { 
		return mBizDataset != null ? mBizDataset.getString("gain") : "";  
	}
	/**
	 * 产品代码
	 */
	public long getProdCode() { 
		// Returns 0 when mBizDataset is null, which cannot be told apart from a stored code of 0.
		return mBizDataset != null ? mBizDataset.getLong("prod_code") : 0;  
	}
	/**
	 * 基金净值
	 */
	public String getProdNav() { 
		return mBizDataset != null ? mBizDataset.getString("prod_nav") : "";  
	}
	/**
	 * 累计基金净值
	 */
	public String getProdNavTotal() { 
		return mBizDataset != null ? mBizDataset.getString("prod_nav_total") : "";  
	}
}
