/*
 * Builds the request for, and reads the reply of, the fund-center summary query identified by
 * function 720001. Callers fill filter and paging fields through the setters. Each setter adds its
 * column to the inherited mBizDataset and appends a first row only when the dataset has none, so
 * setters can be called in any order and still share that row. The getters read result columns
 * back from the same dataset. When no dataset exists they fall back to an empty string, or to zero
 * for the two numeric fields.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 基金中心产品汇总查询(产品编码、产品名称、收益率、评级、风险等级、市场数据、公司编号)
 **/
public class FundCenterProductPacket extends ProductPacket{
	/**
	 * Function identifier carried by every instance. The no-argument constructor hands it to the
	 * superclass; the byte-array constructor sets it once the superclass has taken the buffer.
	 */
	public static final int FUNCTION_ID = 720001; 

	/*
	 * 构造函数
	 */
	public FundCenterProductPacket(byte[] srcBuf){
		super(srcBuf);
		// Runs after super(srcBuf), so any function id assigned while the superclass handled the
		// buffer is overwritten with this class's value.
		setFunctionId(FUNCTION_ID);
	}
		
	/*
	 * 构造函数
	 */
	public FundCenterProductPacket(){
		// Builds a packet from the function id alone, with no incoming bytes, ready to be filled
		// through the setters.
		super(FUNCTION_ID);
	}
	/**
	 * 投顾代码
	 */
	public void setAdvisorId(String value) { 
		// Every setter does nothing when mBizDataset is null, so a value set before a dataset
		// exists is dropped without any error.
		if(mBizDataset != null){
			mBizDataset.addColumn("advisor_id"); 
			// Only the first setter call on an empty dataset appends a row. For example,
			// setStart(0) followed by setLimit(20) appends exactly one row, and both values are
			// written with no second row added.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("advisor_id",value); 
		}
	}
	/**
	 * 请求条数
	 */
	public void setLimit(long value) { 
		// Sent as a long column. Together with setStart it sets the start position and record
		// count of the requested page.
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
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_kind"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_kind",value); 
		}
	}
	/**
	 * 风险等级
	 */
	public void setProdRiskLevel(long value) { 
		// Written as a long, matching getProdRiskLevel, which reads the same column back with
		// getLong.
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_risk_level"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("prod_risk_level",value); 
		}
	}
	/**
	 * 产品子类别
	 */
	public void setProdType(String value) { 
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_type"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_type",value); 
		}
	}
	/**
	 * 起始位置
	 */
	public void setStart(long value) { 
		if(mBizDataset != null){
			mBizDataset.addColumn("start"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateLong("start",value); 
		}
	}

	/**
	 * 近一月收益率
	 */
	public String getPriceIncreaseMonth1() { 
		// Returns an empty string when mBizDataset is null, which this return value alone cannot
		// tell apart from an empty column value.
		return mBizDataset != null ? mBizDataset.getString("price_increase_month1") : "";  
	}
	/**
	 * 近三月收益率
	 */
	public String getPriceIncreaseMonth3() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_month3") : "";  
	}
	/**
	 * 近六月收益率
	 */
	public String getPriceIncreaseMonth6() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_month6") : "";  
	}
	/**
	 * 近一年收益率
	 */
	public String getPriceIncreaseYear() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_year") : "";  
	}
	/**
	 * 基金简称
	 */
	public String getProdAbbrname() { 
		return mBizDataset != null ? mBizDataset.getString("prod_abbrname") : "";  
	}
	/**
	 * 基金编号
	 */
	public String getProdCode() { 
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";  
	}
	/**
	 * 基金等级
	 */
	public String getProdGradeLevel() { 
		return mBizDataset != null ? mBizDataset.getString("prod_grade_level") : "";  
	}
	/**
	 * 产品种类
	 */
	public String getProdKind() { 
		return mBizDataset != null ? mBizDataset.getString("prod_kind") : "";  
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
		// Falls back to 0 rather than an empty string, so a level of 0 and a missing dataset
		// return the same value.
		return mBizDataset != null ? mBizDataset.getLong("prod_risk_level") : 0;  
	}
	/**
	 * 基金状态
	 */
	public String getProdStatus() { 
		return mBizDataset != null ? mBizDataset.getString("prod_status") : "";  
	}
	/**
	 * 记录总条数
	 */
	public long getTotalCount() { 
		// Read as a long and 0 when there is no dataset. Callers can compare it with the start and
		// limit they sent to judge whether further records exist.
		return mBizDataset != null ? mBizDataset.getLong("total_count") : 0;  
	}
}
