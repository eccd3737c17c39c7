/*
 * Builds a paged query for more wealth-management products under function 729001. The caller fills
 * paging and kind fields into one request row, and after a reply the getters read product fields
 * from the same business dataset. Each setter adds its column, creates the row on first use and
 * then writes the value, so setters can be called in any order. Each getter falls back to an empty
 * string, or to zero for the risk level, when no dataset exists.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 更多理财产品分页查询
 */
public class MoreFinancialProductPacket extends ProductPacket {
	/**
	 * Function number sent with the request; both constructors apply it.
	 */
	public static final int FUNCTION_ID = 729001;

	public MoreFinancialProductPacket(byte[] buff) {
		super(buff);
		// Replaces any function number taken from the buffer, so a packet built from received
		// bytes still reports this query's number.
		setFunctionId(FUNCTION_ID); 
	}

	public MoreFinancialProductPacket() {
		super(FUNCTION_ID);
	}
	
	/**
	 * 结果集上限
	 * @param limit 结果集上限
	 */
	public void setLimit(long limit){
		if(mBizDataset != null) {
			mBizDataset.addColumn("limit");
			// Only the first setter on an empty dataset appends a row; later setters see a nonzero
			// count and write into that same row, so all request fields share one row.
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("limit", limit);
		}
	}
	
	/**
	 * 产品类型
	 * @param prodKind 产品类型
	 */
	public void setProdKind(String prodKind){
		if(mBizDataset != null) {
			mBizDataset.addColumn("prod_kind");
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_kind", prodKind);
		}
	}
	
	/**
	 * 起始位置
	 * @param start 起始位置
	 */
	public void setStart(long start){
		if(mBizDataset != null) {
			mBizDataset.addColumn("start");
			if(mBizDataset.getRowCount() ==0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("start", start);
		}
	}

	/**
	 * 顾问名称
	 */
	public String getAdvisorName() {
        // Returns an empty string rather than null when no dataset exists, so callers cannot tell
        // that case from an empty field.
        return mBizDataset != null ? mBizDataset.getString("advisor_name") : "";
	}
	/**
	 * 产品简称
	 */
	public String getProdAbbrname() {
        return mBizDataset != null ? mBizDataset.getString("prod_abbrname") : "";
	}
	/**
	 * 产品余额说明
	 */
	public String getProdBalanceNote() {
        return mBizDataset != null ? mBizDataset.getString("prod_balance_note") : "";
	}
	/**
	 * 产品代码
	 */
	public String getProdCode() {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	/**
	 * 产品到期日期
	 */
	public String getProdExpireDate() {
        return mBizDataset != null ? mBizDataset.getString("prod_expire_date") : "";
	}
	/**
	 * 产品编号
	 */
	public String getProdId() {
        return mBizDataset != null ? mBizDataset.getString("prod_id") : "";
	}
	/**
	 * 产品类型
	 */
	public String getProdKind() {
        return mBizDataset != null ? mBizDataset.getString("prod_kind") : "";
	}
	/**
	 * 产品净值
	 */
	public String getProdNav() {
        return mBizDataset != null ? mBizDataset.getString("prod_nav") : "";
	}
	/**
	 * 产品累计净值
	 */
	public String getProdNavTotal() {
        return mBizDataset != null ? mBizDataset.getString("prod_nav_total") : "";
	}
	/**
	 * 产品预期收益率上限
	 */
	public String getProdProfitRateMax() {
        return mBizDataset != null ? mBizDataset.getString("prod_profit_rate_max") : "";
	}
	/**
	 * 产品风险等级
	 */
	public long getProdRiskLevel() {
        // Zero both when the dataset is missing and when the stored level is zero, so the two
        // cases look the same.
        return mBizDataset != null ? mBizDataset.getLong("prod_risk_level") : 0;
	}
	/**
	 * 产品成立日期
	 */
	public String getProdSetupDate() {
        return mBizDataset != null ? mBizDataset.getString("prod_setup_date") : "";
	}
	/**
	 * 产品状态
	 */
	public String getProdStatus() {
        return mBizDataset != null ? mBizDataset.getString("prod_status") : "";
	}
	/**
	 * 期限说明
	 */
	public String getProdTerm() {
        return mBizDataset != null ? mBizDataset.getString("prod_term") : "";
	}
	/**
	 * 产品类别
	 */
	public String getProdType() {
        return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}
	/**
	 * 产品子类型
	 */
	public String getProdType2() {
        return mBizDataset != null ? mBizDataset.getString("prod_type2") : "";
	}
}
