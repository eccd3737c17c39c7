/*
 * Request and reply for function 721002 on the business dataset inherited through ProductPacket.
 * Two setters fill prod_code and prod_kind in the dataset's single row, adding that row if none
 * exists yet. The many getters each read one named column from the same dataset. Every getter
 * returns a string except getProdRiskLevel, which returns a long. Without a dataset, setters do
 * nothing and getters return "" or 0.
 */
package com.wellebex.armo.sdk.common.busi.product;

public class DetailProductPacket extends ProductPacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 721002;
	
	public DetailProductPacket(byte[] pContent) {
		// Once the superclass has taken the bytes, the function id is set to 721002, so a parsed
		// reply keeps this packet's id.
		super(pContent);
		this.setFunctionId(FUNCTION_ID);
	}
	
	public DetailProductPacket(){
		super(FUNCTION_ID);
	}
	
	public void setProdCode(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("prod_code");
			
			// The first setter call on an empty dataset appends the row that both prod_code and
			// prod_kind are then written into. A second call finds the row already there.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("prod_code", pValue);
		}
	}
	
	/**
	 * Writes to the same prod_kind column that getProdKind reads. Before a reply replaces the
	 * dataset, that getter therefore echoes the value set here.
	 */
	public void setProdKind(String pValue) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("prod_kind");
			
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			
			this.mBizDataset.updateString("prod_kind", pValue);
		}
	}
	
	public String getAdvisorId() {
		// Each getter follows this shape: "" only when mBizDataset is null, otherwise the value
		// getString returns for the named column, with no trimming or defaulting in this class.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("advisor_id");
	}
	
	public String getAdvisorName() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("advisor_name");
	}
	
	public String getDataDate() {
		// The date comes back as the raw column string; nothing here parses or checks its format.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("data_date");
	}
	
	public String getGain() {
		// The gain is returned as text rather than a number, so any arithmetic needs the caller to
		// convert it.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("gain");
	}
	
	public String getIpoBeginDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("ipo_begin_date");
	}
	
	public String getIpoEndDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("ipo_end_date");
	}
	
	public String getMoneyType() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("money_type");
	}
	
	public String getPriceIncreaseDay() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("price_increase_day");
	}
	
	public String getProdAbbrname() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_abbrname");
	}
	
	public String getProdAssetAllocation() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_asset_allocation");
	}
	
	public String getProdBalanceNote() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_balance_note");
	}
	
	public String getProdCode() {
		// Reads the column that setProdCode writes. Called on a request before any reply, it
		// returns the code that was just set.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_code");
	}
	
	public String getProdDesc() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_desc");
	}
	
	public String getProdDuration() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_duration");
	}
	
	public String getProdExpireDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_expire_date");
	}
	
	public String getProdExtend1() {
		// Column keys must match the dataset exactly. This getter reads prod_extend_1, while
		// getProdExtend2 reads prod_extend2.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_extend_1");
	}
	
	public String getProdExtend2() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_extend2");
	}
	
	public String getProdGradeLevel() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_grade_level");
	}
	
	public String getProdId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_id");
	}
	
	public String getProdIncomeDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_income_date");
	}
	
	public String getProdInvestGuide() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_invest_guide");
	}
	
	public String getProdInvestObjective() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_invest_objective");
	}
	
	public String getProdInvestPhilosophy() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_invest_philosophy");
	}
	
	public String getProdInvestScope() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_invest_scope");
	}
	
	public String getProdInvestStyle() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_invest_style");
	}
	
	public String getProdInvestType() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_invest_type");
	}
	
	public String getProdKind() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_kind");
	}
	
	public String getProdManager() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_manager");
	}
	
	public String getProdName() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_name");
	}
	
	public String getProdNav() {
		// The net values are strings, so prod_nav and prod_nav_total keep whatever formatting the
		// dataset holds.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_nav");
	}
	
	public String getProdNavTotal() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_nav_total");
	}
	
	public String getProdProfitType() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_profit_type");
	}
	
	public String getProdRealScale() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_real_scale");
	}
	
	public long getProdRiskLevel() {
		// This is the only numeric getter here. It returns 0 when there is no dataset and
		// otherwise the long from getLong on prod_risk_level.
		return (this.mBizDataset == null) ? 0 : this.mBizDataset.getLong("prod_risk_level");
	}
	
	public String getProdScale() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_scale");
	}
	
	public String getProdSetupDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_setup_date");
	}
	
	public String getProdSpell() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_spell");
	}
	
	public String getProdSponsor() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_sponsor");
	}
	
	public String getProdStartBalance() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_start_balance");
	}
	
	public String getProdStatus() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_status");
	}
	
	public String getProdTaCode() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_ta_code");
	}
	
	public String getProdTerm() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_term");
	}
	
	public String getProdTermNote() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_term_note");
	}
	
	public String getProdTurnoverTime() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_turnover_time");
	}
	
	public String getProdType() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_type");
	}
	
	public String getProdUpperDate() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_upper_date");
	}
	
	public String getProdYearYieldRate() {
		// The yield rate is passed through as stored text, like the other figures in this class.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("prod_year_yield_rate");
	}
	
	public String getTrusteeId() {
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("trustee_id");
	}
	
	public String getTrusteeName() {
		// The trustee pair, trustee_id and trustee_name, is read as two separate columns, the same
		// way as the advisor pair above.
		return (this.mBizDataset == null) ? "" : this.mBizDataset.getString("trustee_name");
	}
}
