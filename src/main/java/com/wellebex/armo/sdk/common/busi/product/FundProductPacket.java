/*
 * Requests a paged list of funds, identified by function 720011. setStart, setLimit and
 * setProdKind fill the inherited mBizDataset, and the first call appends a row when the dataset is
 * empty so that later calls write into it too. The getters read list columns back from the same
 * dataset. They return an empty string when the dataset is null, or 0 for the risk level.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 基金列表
 **/
public class FundProductPacket extends ProductPacket{
	/**
	 * Function identifier set on the packet by both constructors.
	 */
	public static final int FUNCTION_ID = 720011; 

	/*
	 * 构造函数
	 */
	public FundProductPacket(byte[] srcBuf){
		super(srcBuf);
		setFunctionId(FUNCTION_ID);
	}
		
	/*
	 * 构造函数
	 */
	public FundProductPacket(){
		super(FUNCTION_ID);
	}
	/**
	 * 请求条数
	 */
	public void setLimit(long value) { 
		// With setStart, this gives the page to return. For example, start 0 and limit 10 asks for
		// ten records from the first position.
		if(mBizDataset != null){
			mBizDataset.addColumn("limit"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("limit",value); 
		}
	}
	/**
	 * 产品种类
	 */
	public void setProdKind(String value) { 
		// Dropped without error when mBizDataset is null, like every setter here.
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_kind"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_kind",value); 
		}
	}
	/**
	 * 起始位置
	 */
	public void setStart(long value) { 
		// Written as a long, and appends the first row if setLimit or setProdKind has not already
		// done so.
		if(mBizDataset != null){
			mBizDataset.addColumn("start"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("start",value); 
		}
	}

	/**
	 * 收益
	 */
	public String getGain() { 
		return mBizDataset != null ? mBizDataset.getString("gain") : "";  
	}
	/**
	 * 产品简称
	 */
	public String getProdAbbrname() { 
		return mBizDataset != null ? mBizDataset.getString("prod_abbrname") : "";  
	}
	/**
	 * 产品编码
	 */
	public String getProdCode() { 
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";  
	}
	/**
	 * 产品ID
	 */
	public String getProdId() { 
		return mBizDataset != null ? mBizDataset.getString("prod_id") : "";  
	}
	/**
	 * 产品种类
	 */
	public String getProdKind() { 
		return mBizDataset != null ? mBizDataset.getString("prod_kind") : "";  
	}
	/**
	 * 产品名称
	 */
	public String getProdName() { 
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";  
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
	/**
	 * 基金风险等级
	 */
	public long getProdRiskLevel() { 
		// The only numeric getter. A missing dataset yields 0, the same as a stored level of 0.
		return mBizDataset != null ? mBizDataset.getLong("prod_risk_level") : 0;  
	}
	/**
	 * 产品子类别
	 */
	public String getProdType() { 
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";  
	}
	/**
	 * 年化收益率
	 */
	public String getProdYearYieldRate() { 
		// Returned as text and not derived from the nav columns, so the caller must parse it
		// before any numeric use.
		return mBizDataset != null ? mBizDataset.getString("prod_year_yield_rate") : "";  
	}
}
