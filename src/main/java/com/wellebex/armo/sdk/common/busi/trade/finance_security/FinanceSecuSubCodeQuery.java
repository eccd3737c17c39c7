/*
 * Builds a single-product information query packet with function id 10070 and reads the product's
 * fields back from the same inherited mBizDataset. Setters store filter values such as product
 * code, status, risk level, currency, request count and position string in one shared row, which
 * is created on the first write if the dataset is empty. Getters read named columns and fall back
 * to an empty string only when the dataset itself is null. Most getters read columns that no
 * setter here writes, so they hold values only once the dataset has been filled by other code.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 单个产品信息查询
 * 
 */
public class FinanceSecuSubCodeQuery extends TradePacket {

	/**
	 * Passed to the parent by the no-argument constructor, and set again after parsing by the
	 * byte-array constructor.
	 */
	public static final int FUNCTION_ID = 10070;

	public FinanceSecuSubCodeQuery(byte[] srcData) {
		super(srcData);
		// Runs after the parent has been built from srcData, so the function id ends up as
		// FUNCTION_ID.
		setFunctionId(FUNCTION_ID);
	}

	public FinanceSecuSubCodeQuery() {
		super(FUNCTION_ID);
	}

	public void setAssessLevel(String value) {
		// With a null dataset, this setter and every other one here does nothing.
		if (mBizDataset != null)
		{		
			// The column is declared before updateString writes under it. Every setter in this
			// class repeats this column, then row, then write sequence.
			mBizDataset.addColumn("assess_level");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("assess_level", value);
		}
	}
	public void setEnProdriskLevel(String value) {
		if (mBizDataset != null)
		{		
			// Writes en_prodrisk_level, a different column from prodrisk_level, which
			// getProdriskLevel reads. Setting this value does not change what that getter returns.
			mBizDataset.addColumn("en_prodrisk_level");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_prodrisk_level", value);
		}
	}
	public void setEnProdStatus(String value) {
		if (mBizDataset != null)
		{		
			// Writes en_prod_status, not prod_status, so getProdStatus does not read back what is
			// set here.
			mBizDataset.addColumn("en_prod_status");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_prod_status", value);
		}
	}
	public void setMoneyType(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", value);
		}
	}
	public void setPositionStr(String value) {
		if (mBizDataset != null)
		{		
			// position_str is both written here and read by getPositionStr. A string taken from
			// one result can therefore be passed through this setter on a later request.
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", value);
		}
	}
	public void setProdCode(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", value);
		}
	}
	public void setProdInternalCode(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_internal_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_internal_code", value);
		}
	}
	public void setProdtaNo(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", value);
		}
	}
	public void setProdType(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_type", value);
		}
	}
	public void setProdTypeAss(String value) {
		if (mBizDataset != null)
		{		
			mBizDataset.addColumn("prod_type_ass");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_type_ass", value);
		}
	}
	public void setRequestNum(String value) {
		if (mBizDataset != null)
		{		
			// request_num is stored as text with no numeric check here, so whatever string is
			// given is written unchanged.
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", value);
		}
	}
	public void setStraddleType(String value) {
		if (mBizDataset != null)
		{		
			// straddle_type is also read by getStraddleType, so after this call on a non-null
			// dataset that getter reads the column written here.
			mBizDataset.addColumn("straddle_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("straddle_type", value);
		}
	}



	/**
	 * 分单网点当前额度
	 */
	public String getAllotLimitshare() {
		// allot_limitshare and allot_limitshare2 are separate columns, so this getter and
		// getAllotLimitshare2 can return different values.
		return mBizDataset != null ? mBizDataset.getString("allot_limitshare") : "";
	}
	/**
	 * 分单网点当前额度2
	 */
	public String getAllotLimitshare2() {
		return mBizDataset != null ? mBizDataset.getString("allot_limitshare2") : "";
	}
	/**
	 * 建议客户风险承受能力
	 */
	public String getAssessLevel() {
		// Reads the same assess_level column that setAssessLevel writes.
		return mBizDataset != null ? mBizDataset.getString("assess_level") : "";
	}
	/**
	 * ENAllowBusin
	 */
	public String getEnAllowBusin() {
		// Reads en_allow_busin, which no setter in this class writes.
		return mBizDataset != null ? mBizDataset.getString("en_allow_busin") : "";
	}
	/**
	 * 投资类别
	 */
	public String getInvestKind() {
		return mBizDataset != null ? mBizDataset.getString("invest_kind") : "";
	}
	/**
	 * 投资类型
	 */
	public String getInvestType() {
		return mBizDataset != null ? mBizDataset.getString("invest_type") : "";
	}
	/**
	 * IPO申购起始日期
	 */
	public String getIpoBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("ipo_begin_date") : "";
	}
	/**
	 * IPO申购截止日期
	 */
	public String getIpoEndDate() {
		return mBizDataset != null ? mBizDataset.getString("ipo_end_date") : "";
	}
	/**
	 * 发行价格
	 */
	public String getIssuePrice() {
		return mBizDataset != null ? mBizDataset.getString("issue_price") : "";
	}
	/**
	 * 挂钩标的类型
	 */
	public String getMatchCode() {
		return mBizDataset != null ? mBizDataset.getString("match_code") : "";
	}
	/**
	 * 最大中签比例
	 */
	public String getMaxAllotratio() {
		return mBizDataset != null ? mBizDataset.getString("max_allotratio") : "";
	}
	/**
	 * IPO申购最大股份
	 */
	public String getMaxPdshare() {
		return mBizDataset != null ? mBizDataset.getString("max_pdshare") : "";
	}
	/**
	 * 最大申购个数
	 */
	public String getMaxSubscribeNum() {
		return mBizDataset != null ? mBizDataset.getString("max_subscribe_num") : "";
	}
	/**
	 * 最小份数1
	 */
	public String getMinShare() {
		// min_share and min_share2 are kept in separate columns, read here and by getMinShare2
		// respectively.
		return mBizDataset != null ? mBizDataset.getString("min_share") : "";
	}
	/**
	 * 最小份数2
	 */
	public String getMinShare2() {
		return mBizDataset != null ? mBizDataset.getString("min_share2") : "";
	}
	/**
	 * 最小金额
	 */
	public String getMinsize() {
		return mBizDataset != null ? mBizDataset.getString("minsize") : "";
	}
	/**
	 * 币种
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	/**
	 * 单位净值
	 */
	public String getNav() {
		return mBizDataset != null ? mBizDataset.getString("nav") : "";
	}
	/**
	 * 开放类产品开放金额
	 */
	public String getOpenShare() {
		return mBizDataset != null ? mBizDataset.getString("open_share") : "";
	}
	/**
	 * 追加级差1
	 */
	public String getOrgAppendBalance() {
		// org_append_balance has a second column, org_append_balance2, which getOrgAppendBalance2
		// reads.
		return mBizDataset != null ? mBizDataset.getString("org_append_balance") : "";
	}
	/**
	 * 追加级差2
	 */
	public String getOrgAppendBalance2() {
		return mBizDataset != null ? mBizDataset.getString("org_append_balance2") : "";
	}
	/**
	 * 强平线1
	 */
	public String getOrgLowlimitBalance() {
		// Paired with getOrgLowlimitBalance2, which reads the separate org_lowlimit_balance2
		// column.
		return mBizDataset != null ? mBizDataset.getString("org_lowlimit_balance") : "";
	}
	/**
	 * 强平线2
	 */
	public String getOrgLowlimitBalance2() {
		return mBizDataset != null ? mBizDataset.getString("org_lowlimit_balance2") : "";
	}
	/**
	 * 面值
	 */
	public String getParValue() {
		return mBizDataset != null ? mBizDataset.getString("par_value") : "";
	}
	/**
	 * 定位串
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	/**
	 * 产品简称
	 */
	public String getProdaliasName() {
		return mBizDataset != null ? mBizDataset.getString("prodalias_name") : "";
	}
	/**
	 * 申购开始日期
	 */
	public String getProdBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("prod_begin_date") : "";
	}
	/**
	 * 产品代码
	 */
	public String getProdCode() {
		// Reads prod_code, the column setProdCode writes, so the filter value and the returned
		// value share one slot in the row.
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	/**
	 * PRODCODECtrlstr
	 */
	public String getProdcodeCtrlstr() {
		return mBizDataset != null ? mBizDataset.getString("prodcode_ctrlstr") : "";
	}
	/**
	 * PRODCODEType
	 */
	public String getProdcodeType() {
		return mBizDataset != null ? mBizDataset.getString("prodcode_type") : "";
	}
	/**
	 * PRODCompanyName
	 */
	public String getProdcompanyName() {
		return mBizDataset != null ? mBizDataset.getString("prodcompany_name") : "";
	}
	/**
	 * 申购结束日期
	 */
	public String getProdEndDate() {
		return mBizDataset != null ? mBizDataset.getString("prod_end_date") : "";
	}
	/**
	 * 预期年化收益率
	 */
	public String getProdInterest() {
		return mBizDataset != null ? mBizDataset.getString("prod_interest") : "";
	}
	/**
	 * 产品内部代码
	 */
	public String getProdInternalCode() {
		// Reads prod_internal_code, which setProdInternalCode also writes.
		return mBizDataset != null ? mBizDataset.getString("prod_internal_code") : "";
	}
	/**
	 * 基金经理
	 */
	public String getProdManager() {
		return mBizDataset != null ? mBizDataset.getString("prod_manager") : "";
	}
	/**
	 * 产品最大基金余额
	 */
	public String getProdMaxBala() {
		return mBizDataset != null ? mBizDataset.getString("prod_max_bala") : "";
	}
	/**
	 * 产品最小基金余额
	 */
	public String getProdMinBala() {
		return mBizDataset != null ? mBizDataset.getString("prod_min_bala") : "";
	}
	/**
	 * 产品名称
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}
	/**
	 * 预计收益率（年化收益）
	 */
	public String getProdpreRatio() {
		return mBizDataset != null ? mBizDataset.getString("prodpre_ratio") : "";
	}
	/**
	 * 产品发行价格
	 */
	public String getProdPutPrice() {
		return mBizDataset != null ? mBizDataset.getString("prod_put_price") : "";
	}
	/**
	 * 产品风险等级
	 */
	public String getProdriskLevel() {
		// Reads prodrisk_level, not the en_prodrisk_level column used by setEnProdriskLevel.
		return mBizDataset != null ? mBizDataset.getString("prodrisk_level") : "";
	}
	/**
	 * 产品缩写代码
	 */
	public String getProdspellCode() {
		return mBizDataset != null ? mBizDataset.getString("prodspell_code") : "";
	}
	/**
	 * 发起人
	 */
	public String getProdSponsor() {
		return mBizDataset != null ? mBizDataset.getString("prod_sponsor") : "";
	}
	/**
	 * 产品状态（0关闭，1申购，2认购，3发行）
	 */
	public String getProdStatus() {
		// Reads prod_status, not the en_prod_status column written by setEnProdStatus.
		return mBizDataset != null ? mBizDataset.getString("prod_status") : "";
	}
	/**
	 * 份额折算收费比例
	 */
	public String getProdsubRate() {
		return mBizDataset != null ? mBizDataset.getString("prodsub_rate") : "";
	}
	/**
	 * 产品编码
	 */
	public String getProdtaNo() {
		// prodta_no is shared with setProdtaNo.
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}
	/**
	 * 投资期限
	 */
	public String getProdTerm() {
		return mBizDataset != null ? mBizDataset.getString("prod_term") : "";
	}
	/**
	 * 产品托管人名称
	 */
	public String getProdTrustee() {
		return mBizDataset != null ? mBizDataset.getString("prod_trustee") : "";
	}
	/**
	 * 产品类别（0-非集合类产品；1-集合类产品）
	 */
	public String getProdType() {
		// prod_type is shared with setProdType.
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}
	/**
	 * 产品类型
	 */
	public String getProdTypeAss() {
		// prod_type_ass is shared with setProdTypeAss.
		return mBizDataset != null ? mBizDataset.getString("prod_type_ass") : "";
	}
	/**
	 * 推广申请开始日期
	 */
	public String getPromBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("prom_begin_date") : "";
	}
	/**
	 * 推广申请结束日期
	 */
	public String getPromEndDate() {
		return mBizDataset != null ? mBizDataset.getString("prom_end_date") : "";
	}
	/**
	 * 奖励类型
	 */
	public String getPromfareRate() {
		return mBizDataset != null ? mBizDataset.getString("promfare_rate") : "";
	}
	/**
	 * 产品规模
	 */
	public String getPromScale() {
		return mBizDataset != null ? mBizDataset.getString("prom_scale") : "";
	}
	/**
	 * 赎回单位
	 */
	public String getRedemptionUnit() {
		return mBizDataset != null ? mBizDataset.getString("redemption_unit") : "";
	}
	/**
	 * 7日年化收益率
	 */
	public String getSevenIncomeRatio() {
		return mBizDataset != null ? mBizDataset.getString("seven_income_ratio") : "";
	}
	/**
	 * 认购、申购跨指令提交模式
	 */
	public String getStraddleType() {
		return mBizDataset != null ? mBizDataset.getString("straddle_type") : "";
	}
	/**
	 * 申购递增单位
	 */
	public String getSubUnit() {
		return mBizDataset != null ? mBizDataset.getString("sub_unit") : "";
	}
	/**
	 * 产品托管银行名称
	 */
	public String getTrusteeBank() {
		return mBizDataset != null ? mBizDataset.getString("trustee_bank") : "";
	}
	// 获取公共字段TA理财产品ta代码/基金公司代码
	public String getTaCode() {
		// Reads ta_code, which no setter in this class writes. FinanceSecuRedeem has setTaCode,
		// but here the value is present only when the dataset has been filled by other code.
		return mBizDataset != null ? mBizDataset.getString("ta_code") : "";
	}
}
