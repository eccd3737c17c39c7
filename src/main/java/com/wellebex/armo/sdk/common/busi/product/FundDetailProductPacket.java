/*
 * Queries the basic information of one fund, identified by function 720003. The request carries a
 * product code and a product kind. Both setters write into the inherited mBizDataset, and the
 * first call appends a row when the dataset is empty. The reply is read back from the same dataset
 * through getters that nearly all return strings; only the risk level is read as a long. Each
 * getter returns an empty string, or 0 for the risk level, when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.product;

/**
 * 负责基金基本信息查询业务块
 **/
public class FundDetailProductPacket extends ProductPacket{
	/**
	 * Function identifier that both constructors put on the packet.
	 */
	public static final int FUNCTION_ID = 720003; 

	/*
	 * 构造函数
	 */
	public FundDetailProductPacket(byte[] srcBuf){
		super(srcBuf);
		// Runs after the superclass has consumed srcBuf, so the id left on the packet is always
		// this class's constant.
		setFunctionId(FUNCTION_ID);
	}
		
	/*
	 * 构造函数
	 */
	public FundDetailProductPacket(){
		// Builds an empty request packet from the function id, to be filled with setProdCode and
		// setProdKind.
		super(FUNCTION_ID);
	}
	/**
	 * 产品编码
	 */
	public void setProdCode(String value) { 
		// The product code is a string column here, whereas FundHistoryProductPacket sends the
		// same column name as a long.
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_code"); 
			// Appends a row only when none exists, so setProdCode and setProdKind, in either
			// order, write into the dataset without adding a second row.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_code",value); 
		}
	}
	/**
	 * 产品种类
	 */
	public void setProdKind(String value) { 
		// Skipped without error when mBizDataset is null, like setProdCode.
		if(mBizDataset != null){
			mBizDataset.addColumn("prod_kind"); 
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_kind",value); 
		}
	}

	/**
	 * 投顾ID
	 */
	public String getAdvisorId() { 
		// All string getters below return an empty string when mBizDataset is null, so an empty
		// result may mean either a missing dataset or an empty column.
		return mBizDataset != null ? mBizDataset.getString("advisor_id") : "";  
	}
	/**
	 * 投顾名称
	 */
	public String getAdvisorName() { 
		return mBizDataset != null ? mBizDataset.getString("advisor_name") : "";  
	}
	/**
	 * 数据日期
	 */
	public String getDataDate() { 
		// Dates are returned as plain strings; this class neither parses them nor fixes their
		// format.
		return mBizDataset != null ? mBizDataset.getString("data_date") : "";  
	}
	/**
	 * 收益
	 */
	public String getGain() { 
		// Gain and the rate fields below are strings, not numbers. Arithmetic on them needs
		// parsing by the caller, which must also handle the empty-string fallback.
		return mBizDataset != null ? mBizDataset.getString("gain") : "";  
	}
	/**
	 * 起始日期
	 */
	public String getIpoBeginDate() { 
		// The subscription start and end dates come from separate columns, and this class does not
		// check that one precedes the other.
		return mBizDataset != null ? mBizDataset.getString("ipo_begin_date") : "";  
	}
	/**
	 * 结束日期
	 */
	public String getIpoEndDate() { 
		return mBizDataset != null ? mBizDataset.getString("ipo_end_date") : "";  
	}
	/**
	 * 最低单笔申购金额
	 */
	public String getMinPersubAmount() { 
		// The minimum amounts and shares are also strings, so a limit check against a user's input
		// needs a conversion first.
		return mBizDataset != null ? mBizDataset.getString("min_persub_amount") : "";  
	}
	/**
	 * 个人账户最低认购份额
	 */
	public String getMinSubsvolbyindi() { 
		return mBizDataset != null ? mBizDataset.getString("min_subsvolbyindi") : "";  
	}
	/**
	 * 金额类型
	 */
	public String getMoneyType() { 
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";  
	}
	/**
	 * 日涨幅
	 */
	public String getPriceIncreaseDay() { 
		// The price-change getters cover day, week, one, three and six months, one year and since
		// inception. Each reads its own column, and none is derived from another.
		return mBizDataset != null ? mBizDataset.getString("price_increase_day") : "";  
	}
	/**
	 * 近一月收益率
	 */
	public String getPriceIncreaseMonth1() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_month1") : "";  
	}
	/**
	 * 近三月涨幅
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
	 * 累计涨幅（成立以来）
	 */
	public String getPriceIncreaseTotal() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_total") : "";  
	}
	/**
	 * 近一周收益率
	 */
	public String getPriceIncreaseWeek() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_week") : "";  
	}
	/**
	 * 近一年涨幅
	 */
	public String getPriceIncreaseYear() { 
		return mBizDataset != null ? mBizDataset.getString("price_increase_year") : "";  
	}
	/**
	 * 产品简称
	 */
	public String getProdAbbrname() { 
		return mBizDataset != null ? mBizDataset.getString("prod_abbrname") : "";  
	}
	/**
	 * 产品资产配置
	 */
	public String getProdAssetAllocation() { 
		// Long descriptive text fields such as asset allocation, description and investment notes
		// are returned as they are stored, with no trimming or formatting.
		return mBizDataset != null ? mBizDataset.getString("prod_asset_allocation") : "";  
	}
	/**
	 * 产品金额说明
	 */
	public String getProdBalanceNote() { 
		return mBizDataset != null ? mBizDataset.getString("prod_balance_note") : "";  
	}
	/**
	 * 产品编码
	 */
	public String getProdCode() { 
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";  
	}
	/**
	 * 产品描述
	 */
	public String getProdDesc() { 
		return mBizDataset != null ? mBizDataset.getString("prod_desc") : "";  
	}
	/**
	 * 存续期
	 */
	public String getProdDuration() { 
		return mBizDataset != null ? mBizDataset.getString("prod_duration") : "";  
	}
	/**
	 * 到期日期
	 */
	public String getProdExpireDate() { 
		return mBizDataset != null ? mBizDataset.getString("prod_expire_date") : "";  
	}
	/**
	 * 基金等级
	 */
	public String getProdGradeLevel() { 
		return mBizDataset != null ? mBizDataset.getString("prod_grade_level") : "";  
	}
	/**
	 * 基金ID
	 */
	public String getProdId() { 
		return mBizDataset != null ? mBizDataset.getString("prod_id") : "";  
	}
	/**
	 * 收益起始日期
	 */
	public String getProdIncomeDate() { 
		// The income start and end dates are separate columns, and nothing here checks that they
		// form a valid range.
		return mBizDataset != null ? mBizDataset.getString("prod_income_date") : "";  
	}
	/**
	 * 收益结束日期
	 */
	public String getProdIncomeEndDate() { 
		return mBizDataset != null ? mBizDataset.getString("prod_income_end_date") : "";  
	}
	/**
	 * 投资引导
	 */
	public String getProdInvestGuide() { 
		return mBizDataset != null ? mBizDataset.getString("prod_invest_guide") : "";  
	}
	/**
	 * 投资目标
	 */
	public String getProdInvestObjective() { 
		return mBizDataset != null ? mBizDataset.getString("prod_invest_objective") : "";  
	}
	/**
	 * 投资理念
	 */
	public String getProdInvestPhilosophy() { 
		return mBizDataset != null ? mBizDataset.getString("prod_invest_philosophy") : "";  
	}
	/**
	 * 投资范围
	 */
	public String getProdInvestScope() { 
		return mBizDataset != null ? mBizDataset.getString("prod_invest_scope") : "";  
	}
	/**
	 * 投资风格
	 */
	public String getProdInvestStyle() { 
		return mBizDataset != null ? mBizDataset.getString("prod_invest_style") : "";  
	}
	/**
	 * 投资类型
	 */
	public String getProdInvestType() { 
		return mBizDataset != null ? mBizDataset.getString("prod_invest_type") : "";  
	}
	/**
	 * 产品种类
	 */
	public String getProdKind() { 
		return mBizDataset != null ? mBizDataset.getString("prod_kind") : "";  
	}
	/**
	 * 基金经理
	 */
	public String getProdManager() { 
		return mBizDataset != null ? mBizDataset.getString("prod_manager") : "";  
	}
	/**
	 * 基金名称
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
	 * 最高预期收益率
	 */
	public String getProdProfitRateMax() { 
		// The maximum and minimum expected rates are independent strings. This class does not
		// compare them, so a caller needing min ≤ max must check that itself.
		return mBizDataset != null ? mBizDataset.getString("prod_profit_rate_max") : "";  
	}
	/**
	 * 最低预期收益率
	 */
	public String getProdProfitRateMin() { 
		return mBizDataset != null ? mBizDataset.getString("prod_profit_rate_min") : "";  
	}
	/**
	 * 收益类型
	 */
	public String getProdProfitType() { 
		return mBizDataset != null ? mBizDataset.getString("prod_profit_type") : "";  
	}
	/**
	 * 实际规模
	 */
	public String getProdRealScale() { 
		return mBizDataset != null ? mBizDataset.getString("prod_real_scale") : "";  
	}
	/**
	 * 基金风险等级
	 */
	public long getProdRiskLevel() { 
		// The only numeric getter in this class. It returns 0 when there is no dataset, so that
		// case is indistinguishable from a stored level of 0.
		return mBizDataset != null ? mBizDataset.getLong("prod_risk_level") : 0;  
	}
	/**
	 * 基金规模
	 */
	public String getProdScale() { 
		return mBizDataset != null ? mBizDataset.getString("prod_scale") : "";  
	}
	/**
	 * 成立日
	 */
	public String getProdSetupDate() { 
		return mBizDataset != null ? mBizDataset.getString("prod_setup_date") : "";  
	}
	/**
	 * 中文代码简拼
	 */
	public String getProdSpell() { 
		return mBizDataset != null ? mBizDataset.getString("prod_spell") : "";  
	}
	/**
	 * 基金发起人
	 */
	public String getProdSponsor() { 
		return mBizDataset != null ? mBizDataset.getString("prod_sponsor") : "";  
	}
	/**
	 * 投资起始金额
	 */
	public String getProdStartBalance() { 
		// The starting investment amount is a string like the other amounts, and the caller must
		// parse it before any numeric comparison.
		return mBizDataset != null ? mBizDataset.getString("prod_start_balance") : "";  
	}
	/**
	 * 基金状态
	 */
	public String getProdStatus() { 
		return mBizDataset != null ? mBizDataset.getString("prod_status") : "";  
	}
	/**
	 * TA代码
	 */
	public String getProdTaCode() { 
		return mBizDataset != null ? mBizDataset.getString("prod_ta_code") : "";  
	}
	/**
	 * 目标期限
	 */
	public String getProdTerm() { 
		return mBizDataset != null ? mBizDataset.getString("prod_term") : "";  
	}
	/**
	 * 目标期限注释
	 */
	public String getProdTermNote() { 
		return mBizDataset != null ? mBizDataset.getString("prod_term_note") : "";  
	}
	/**
	 * 基金转换时间
	 */
	public String getProdTurnoverTime() { 
		return mBizDataset != null ? mBizDataset.getString("prod_turnover_time") : "";  
	}
	/**
	 * 产品子类别
	 */
	public String getProdType() { 
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";  
	}
	/**
	 * 产品上架日期
	 */
	public String getProdUpperDate() { 
		return mBizDataset != null ? mBizDataset.getString("prod_upper_date") : "";  
	}
	/**
	 * 年化收益率
	 */
	public String getProdYearYieldRate() { 
		// The annualised yield is returned as text, and this class does not compute it from the
		// nav or gain columns.
		return mBizDataset != null ? mBizDataset.getString("prod_year_yield_rate") : "";  
	}
	/**
	 * 申购费
	 */
	public String getPurchaseRates() { 
		// The subscription, purchase and redemption fees each come from their own string column
		// and are not combined or validated here.
		return mBizDataset != null ? mBizDataset.getString("purchase_rates") : "";  
	}
	/**
	 * 赎回最低份额(份)
	 */
	public String getRedeemLimitshare() { 
		// The minimum redemption share is a string, so checking a redemption request against it
		// needs a numeric conversion by the caller.
		return mBizDataset != null ? mBizDataset.getString("redeem_limitshare") : "";  
	}
	/**
	 * 赎回费
	 */
	public String getRedemptionRates() { 
		return mBizDataset != null ? mBizDataset.getString("redemption_rates") : "";  
	}
	/**
	 * 认购费
	 */
	public String getSubscriptionRates() { 
		return mBizDataset != null ? mBizDataset.getString("subscription_rates") : "";  
	}
	/**
	 * 托管机构ID
	 */
	public String getTrusteeId() { 
		// The custodian id and custodian name are separate columns read independently, and this
		// class does not look one up from the other.
		return mBizDataset != null ? mBizDataset.getString("trustee_id") : "";  
	}
	/**
	 * 托管机构名称
	 */
	public String getTrusteeName() { 
		return mBizDataset != null ? mBizDataset.getString("trustee_name") : "";  
	}
}
