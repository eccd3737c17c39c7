/*
 * Request for function 721001 that sends start, limit and prod_kind and reads product summary
 * fields back from the business dataset. Each setter adds its column and creates the single row
 * only when the dataset is empty, so all three values share one row. Getters return "" or 0 when
 * there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.product;

public class FinancialProductPacket extends ProductPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 721001;
	
	public FinancialProductPacket(byte[] pContent) {
		super(pContent);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public FinancialProductPacket(){
		super(FUNCTION_ID);
	}
	
	/**
	 * Stores limit as a long through updateLong rather than as a string. The column still goes
	 * into the same single row as the string fields.
	 */
	public void setLimit(long pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("limit");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateLong("limit", pValue);
		}
	}
	
	public void setProdKind(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("prod_kind");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("prod_kind", pValue);
		}
	}
	
	/**
	 * start is also written with updateLong. If setStart runs first, it is the call that appends
	 * the row.
	 */
	public void setStart(long pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("start");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateLong("start", pValue);
		}
	}
	
	public String getProdAbbrname() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_abbrname");
	}
	
	public String getProdCode() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_code");
	}
	
	public String getProdId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_id");
	}
	
	public String getProdKind() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_kind");
	}
	
	public String getProdNav() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_nav");
	}
	
	public String getProdNavTotal() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_nav_total");
	}
	
	public long getProdRiskLevel() {
		// Returns 0 when mBizDataset is null, which is the same value a caller might also get from
		// a stored zero, so the two cases cannot be told apart here.
		return (this.mBizDataset == null) ? 0 : this.mBizDataset.getLong("prod_risk_level");
	}
	
	public String getProdStatus() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_status");
	}
	
	public String getProdType2() {
		// Reads prod_type2, a column that has no counterpart in DetailProductPacket.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_type2");
	}
}
