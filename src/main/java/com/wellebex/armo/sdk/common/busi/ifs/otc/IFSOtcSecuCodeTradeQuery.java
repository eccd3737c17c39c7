/*
 * Builds the request for function 834008 and reads product fields back, all through the inherited
 * dataset mBizDataset. The constructors fix the function ID: one hands raw bytes to the superclass
 * and then sets the ID, the other passes the ID alone. Each setter registers its column, appends a
 * row if the dataset has none, then writes the string. So whichever setter runs first creates the
 * row and later ones reuse it, in any order. Each getter returns the string under one column name,
 * or an empty string when mBizDataset is null; no value is parsed or checked in this class.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 
 * 产品信息查询 功能号834008
 */
public class IFSOtcSecuCodeTradeQuery extends IFSTradePacket {
	/**
	 * Function number that both constructors put on the packet; 834008 here, while the other query
	 * classes in this package use 834028, 834021 and 834009.
	 */
	public static final int	FUNCTION_ID	= 834008;	//  功能号

	/**
	 * 打包函数 
	 * 
	 * @param data 打包好的数据，二进制串
	 */
	public IFSOtcSecuCodeTradeQuery(byte[] data) {
		// The bytes are passed to the superclass as given; this class does no reading of its own.
		super(data);
		// Called after the superclass has handled the data, so the ID applied here is the last one
		// set by construction.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 打包函数
	 */
	public IFSOtcSecuCodeTradeQuery() {
		// Starts an empty request with the ID passed straight to the superclass; fields are then
		// filled in through the setters below.
		super(FUNCTION_ID);
	}
	/**
	 * 设置客户号 
	 * 
	 * @param clientId 
	 */
	public void setClientId(String clientId) {
		// With no dataset the call does nothing and the value is dropped without any error; the
		// same guard opens every setter in this class.
		if (mBizDataset != null) { 
			// The column is registered before writing so that updateString has a client_id column
			// to target.
			mBizDataset.addColumn("client_id");
			// A row is appended only when there is none. On a fresh packet, setClientId then
			// setFundAccount appends once on the first call; the second call finds one row and
			// writes into it without appending.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// The value goes through as given, with no trimming, format check or null check here.
			mBizDataset.updateString("client_id",clientId);
		}
	}
	/**
	 * 设置资金帐号 
	 * 
	 * @param fundAccount 
	 */
	public void setFundAccount(String fundAccount) {
		// Same steps as setClientId, for the fund_account column.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_account",fundAccount);
		}
	}
	/**
	 * 设置操作用户 
	 * 
	 * @param opEntrustWay 
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		// Same steps, for op_entrust_way; nothing here ties this value to any other field.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("op_entrust_way",opEntrustWay);
		}
	}
	/**
	 * 设置定位串 
	 * 
	 * @param positionStr 
	 */
	public void setPositionStr(String positionStr) {
		// Writes position_str, the same column name that getPositionStr reads.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str",positionStr);
		}
	}
	/**
	 * 设置产品代码 
	 * 
	 * @param prodCode 
	 */
	public void setProdCode(String prodCode) {
		// Writes prod_code, the same column name that getProdCode reads.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_code",prodCode);
		}
	}
	/**
	 * 设置产品TA代码 
	 * 
	 * @param prodtaNo 
	 */
	public void setProdtaNo(String prodtaNo) {
		// Writes prodta_no, the same column name that getProdtaNo reads.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prodta_no",prodtaNo);
		}
	}
	/**
	 * 设置产品资产类型号 
	 * 
	 * @param prodTypeAss 
	 */
	public void setProdTypeAss(String prodTypeAss) {
		// Writes prod_type_ass, the same column name that getProdTypeAss reads.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("prod_type_ass");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("prod_type_ass",prodTypeAss);
		}
	}
	/**
	 * 设置请求数 
	 * 
	 * @param requestNum 
	 */
	public void setRequestNum(String requestNum) {
		// The count is sent as text and not range-checked, so a value such as 50 is written as the
		// string 50.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num",requestNum);
		}
	}
	/**
	 * 设置跨市场类型 
	 * 
	 * @param straddleType 
	 */
	public void setStraddleType(String straddleType) {
		// Writes straddle_type, the same column name that getStraddleType reads; this is the last
		// input field this class sets.
		if (mBizDataset != null) { 
			mBizDataset.addColumn("straddle_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("straddle_type",straddleType);
		}
	}
	/**
	 * 获取每份金额 
	 * 
	 * @return
	 */
	public String getAmountPerHand() {
		// Like every getter here, this returns an empty string instead of calling into a null
		// dataset; otherwise it returns whatever getString gives for amount_per_hand. So an empty
		// result can mean either no dataset or an empty stored value.
		return mBizDataset != null ? mBizDataset.getString("amount_per_hand") : "";
	}
	/**
	 * 获取申请预约期天数 
	 * 
	 * @return
	 */
	public String getApptermDay() {
		return mBizDataset != null ? mBizDataset.getString("appterm_day") : "";
	}
	/**
	 * 获取分户资产标识 
	 * 
	 * @return
	 */
	public String getAssetFlag() {
		return mBizDataset != null ? mBizDataset.getString("asset_flag") : "";
	}
	/**
	 * 获取基准价格值 
	 * 
	 * @return
	 */
	public String getBasePrice() {
		// Returns only the price value; its type sits in the separate baseprice_type column read
		// by getBasepriceType.
		return mBizDataset != null ? mBizDataset.getString("base_price") : "";
	}
	/**
	 * 获取基准价格类型 
	 * 
	 * @return
	 */
	public String getBasepriceType() {
		return mBizDataset != null ? mBizDataset.getString("baseprice_type") : "";
	}
	/**
	 * 获取申买客户号 
	 * 
	 * @return
	 */
	public String getBuyClient() {
		return mBizDataset != null ? mBizDataset.getString("buy_client") : "";
	}
	/**
	 * 获取申买投资者账号 
	 * 
	 * @return
	 */
	public String getBuyHolder() {
		return mBizDataset != null ? mBizDataset.getString("buy_holder") : "";
	}
	/**
	 * 获取买入基本单位 
	 * 
	 * @return
	 */
	public String getBuyUnit() {
		return mBizDataset != null ? mBizDataset.getString("buy_unit") : "";
	}
	/**
	 * 获取撤消上限金额 
	 * 
	 * @return
	 */
	public String getCancelHighBalance() {
		// The upper cancel amount; the lower one is the separate cancel_low_balance column.
		return mBizDataset != null ? mBizDataset.getString("cancel_high_balance") : "";
	}
	/**
	 * 获取撤消下限金额 
	 * 
	 * @return
	 */
	public String getCancelLowBalance() {
		return mBizDataset != null ? mBizDataset.getString("cancel_low_balance") : "";
	}
	/**
	 * 获取收盘价 
	 * 
	 * @return
	 */
	public String getClosePrice() {
		return mBizDataset != null ? mBizDataset.getString("close_price") : "";
	}
	/**
	 * 获取参考价格值 
	 * 
	 * @return
	 */
	public String getDefaultPrice() {
		// Returns only the reference price value; its type comes from defaultprice_type through
		// getDefaultpriceType.
		return mBizDataset != null ? mBizDataset.getString("default_price") : "";
	}
	/**
	 * 获取参考价格类型 
	 * 
	 * @return
	 */
	public String getDefaultpriceType() {
		return mBizDataset != null ? mBizDataset.getString("defaultprice_type") : "";
	}
	/**
	 * 获取最低买价 
	 * 
	 * @return
	 */
	public String getDownPrice() {
		// Lower price bound; the upper bound is read from up_price by getUpPrice at the end of the
		// class.
		return mBizDataset != null ? mBizDataset.getString("down_price") : "";
	}
	/**
	 * 获取认购风险等级 
	 * 
	 * @return
	 */
	public String getEligRiskLevel() {
		return mBizDataset != null ? mBizDataset.getString("elig_risk_level") : "";
	}
	/**
	 * 获取操作分支机构 
	 * 
	 * @return
	 */
	public String getEnBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("en_branch_no") : "";
	}
	/**
	 * 获取操作入口 
	 * 
	 * @return
	 */
	public String getEnEntrustWay() {
		return mBizDataset != null ? mBizDataset.getString("en_entrust_way") : "";
	}
	/**
	 * 获取到期年收益 
	 * 
	 * @return
	 */
	public String getExpireYearRate() {
		return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
	}
	/**
	 * 获取资金退还标识 
	 * 
	 * @return
	 */
	public String getFundBackN() {
		return mBizDataset != null ? mBizDataset.getString("fund_back_n") : "";
	}
	/**
	 * 获取资金流向 
	 * 
	 * @return
	 */
	public String getFundDirection() {
		return mBizDataset != null ? mBizDataset.getString("fund_direction") : "";
	}
	/**
	 * 获取资金冻结标识 
	 * 
	 * @return
	 */
	public String getFundFrozen() {
		return mBizDataset != null ? mBizDataset.getString("fund_frozen") : "";
	}
	/**
	 * 获取实际资金退还方案 
	 * 
	 * @return
	 */
	public String getFundRealBack() {
		return mBizDataset != null ? mBizDataset.getString("fund_real_back") : "";
	}
	/**
	 * 获取实际买入上限金额 
	 * 
	 * @return
	 */
	public String getHighAmount() {
		// high_amount and high_balance are distinct columns, one read here and the other by
		// getHighBalance.
		return mBizDataset != null ? mBizDataset.getString("high_amount") : "";
	}
	/**
	 * 获取申买上限金额 
	 * 
	 * @return
	 */
	public String getHighBalance() {
		return mBizDataset != null ? mBizDataset.getString("high_balance") : "";
	}
	/**
	 * 获取实际卖出上限份额 
	 * 
	 * @return
	 */
	public String getHighSellAmount() {
		// high_sell_amount and high_sell_balance are likewise separate columns with their own
		// getters.
		return mBizDataset != null ? mBizDataset.getString("high_sell_amount") : "";
	}
	/**
	 * 获取申卖上限份额 
	 * 
	 * @return
	 */
	public String getHighSellBalance() {
		return mBizDataset != null ? mBizDataset.getString("high_sell_balance") : "";
	}
	/**
	 * 获取锁定份额 
	 * 
	 * @return
	 */
	public String getHoldAmount() {
		return mBizDataset != null ? mBizDataset.getString("hold_amount") : "";
	}
	/**
	 * 获取收益转增标识 
	 * 
	 * @return
	 */
	public String getIncometradeFlag() {
		return mBizDataset != null ? mBizDataset.getString("incometrade_flag") : "";
	}
	/**
	 * 获取开始日期 
	 * 
	 * @return
	 */
	public String getInitDate() {
		// The date comes back as whatever text the dataset holds; no date parsing happens here.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 获取发行日期 
	 * 
	 * @return
	 */
	public String getIssueDate() {
		return mBizDataset != null ? mBizDataset.getString("issue_date") : "";
	}
	/**
	 * 获取最新价 
	 * 
	 * @return
	 */
	public String getLastPrice() {
		return mBizDataset != null ? mBizDataset.getString("last_price") : "";
	}
	/**
	 * 获取限价类型 
	 * 
	 * @return
	 */
	public String getLimitpriceType() {
		return mBizDataset != null ? mBizDataset.getString("limitprice_type") : "";
	}
	/**
	 * 获取涨跌价位限制下限 
	 * 
	 * @return
	 */
	public String getLimitValueLow() {
		// Lower limit value; the upper one is limit_value_up, read by getLimitValueUp.
		return mBizDataset != null ? mBizDataset.getString("limit_value_low") : "";
	}
	/**
	 * 获取涨跌价位限制上限 
	 * 
	 * @return
	 */
	public String getLimitValueUp() {
		return mBizDataset != null ? mBizDataset.getString("limit_value_up") : "";
	}
	/**
	 * 获取实际买入下限金额 
	 * 
	 * @return
	 */
	public String getLowAmount() {
		return mBizDataset != null ? mBizDataset.getString("low_amount") : "";
	}
	/**
	 * 获取申买下限金额 
	 * 
	 * @return
	 */
	public String getLowBalance() {
		return mBizDataset != null ? mBizDataset.getString("low_balance") : "";
	}
	/**
	 * 获取实际卖出下限份额 
	 * 
	 * @return
	 */
	public String getLowSellAmount() {
		return mBizDataset != null ? mBizDataset.getString("low_sell_amount") : "";
	}
	/**
	 * 获取申卖下限份额 
	 * 
	 * @return
	 */
	public String getLowSellBalance() {
		return mBizDataset != null ? mBizDataset.getString("low_sell_balance") : "";
	}
	/**
	 * 获取上市日期 
	 * 
	 * @return
	 */
	public String getMarketDate() {
		return mBizDataset != null ? mBizDataset.getString("market_date") : "";
	}
	/**
	 * 获取匹配机构 
	 * 
	 * @return
	 */
	public String getMatchCode() {
		return mBizDataset != null ? mBizDataset.getString("match_code") : "";
	}
	/**
	 * 获取产品跨市场类型 
	 * 
	 * @return
	 */
	public String getMatchType() {
		return mBizDataset != null ? mBizDataset.getString("match_type") : "";
	}
	/**
	 * 获取机构最小认购金额 
	 * 
	 * @return
	 */
	public String getMinOrgfbuyBalance() {
		return mBizDataset != null ? mBizDataset.getString("min_orgfbuy_balance") : "";
	}
	/**
	 * 获取个人最小认购金额 
	 * 
	 * @return
	 */
	public String getMinPerfbuyBalance() {
		return mBizDataset != null ? mBizDataset.getString("min_perfbuy_balance") : "";
	}
	/**
	 * 获取终止日期 
	 * 
	 * @return
	 */
	public String getModifyDate() {
		// Reads the modify_date column; the text is returned unchanged.
		return mBizDataset != null ? mBizDataset.getString("modify_date") : "";
	}
	/**
	 * 获取币种 
	 * 
	 * @return
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}
	/**
	 * 获取最新公布净值 
	 * 
	 * @return
	 */
	public String getNetValue() {
		return mBizDataset != null ? mBizDataset.getString("net_value") : "";
	}
	/**
	 * 获取允许透支 
	 * 
	 * @return
	 */
	public String getOverdraw() {
		return mBizDataset != null ? mBizDataset.getString("overdraw") : "";
	}
	/**
	 * 获取面值 
	 * 
	 * @return
	 */
	public String getParValue() {
		return mBizDataset != null ? mBizDataset.getString("par_value") : "";
	}
	/**
	 * 获取定位 
	 * 
	 * @return
	 */
	public String getPositionStr() {
		// Reads position_str, the column setPositionStr writes, so both sides use one name.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}
	/**
	 * 获取延期标识 
	 * 
	 * @return
	 */
	public String getPostponeFlag() {
		return mBizDataset != null ? mBizDataset.getString("postpone_flag") : "";
	}
	/**
	 * 获取单次延期份数 
	 * 
	 * @return
	 */
	public String getPostponeNum() {
		return mBizDataset != null ? mBizDataset.getString("postpone_num") : "";
	}
	/**
	 * 获取提前参考年收益 
	 * 
	 * @return
	 */
	public String getPretermYearRate() {
		return mBizDataset != null ? mBizDataset.getString("preterm_year_rate") : "";
	}
	/**
	 * 获取行情小数位数 
	 * 
	 * @return
	 */
	public String getPriceGrade() {
		return mBizDataset != null ? mBizDataset.getString("price_grade") : "";
	}
	/**
	 * 获取最小价位 
	 * 
	 * @return
	 */
	public String getPriceStep() {
		return mBizDataset != null ? mBizDataset.getString("price_step") : "";
	}
	/**
	 * 获取产品代码 
	 * 
	 * @return
	 */
	public String getProdCode() {
		// Reads prod_code, the column setProdCode writes.
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}
	/**
	 * 获取产品代码状态 
	 * 
	 * @return
	 */
	public String getProdcodeStatus() {
		return mBizDataset != null ? mBizDataset.getString("prodcode_status") : "";
	}
	/**
	 * 获取冻结产品代码 
	 * 
	 * @return
	 */
	public String getProdfrozenCode() {
		return mBizDataset != null ? mBizDataset.getString("prodfrozen_code") : "";
	}
	/**
	 * 获取产品名称 
	 * 
	 * @return
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}
	/**
	 * 获取关联产品代码 
	 * 
	 * @return
	 */
	public String getProdrelativeCode() {
		return mBizDataset != null ? mBizDataset.getString("prodrelative_code") : "";
	}
	/**
	 * 获取行情产品代码 
	 * 
	 * @return
	 */
	public String getProdspellCode() {
		return mBizDataset != null ? mBizDataset.getString("prodspell_code") : "";
	}
	/**
	 * 获取产品TA代码 
	 * 
	 * @return
	 */
	public String getProdtaNo() {
		// Reads prodta_no, the column setProdtaNo writes.
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}
	/**
	 * 获取产品期限 
	 * 
	 * @return
	 */
	public String getProdTerm() {
		return mBizDataset != null ? mBizDataset.getString("prod_term") : "";
	}
	/**
	 * 获取产品类型 
	 * 
	 * @return
	 */
	public String getProdType() {
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}
	/**
	 * 获取资产类型 
	 * 
	 * @return
	 */
	public String getProdTypeAss() {
		// Reads prod_type_ass, the column setProdTypeAss writes.
		return mBizDataset != null ? mBizDataset.getString("prod_type_ass") : "";
	}
	/**
	 * 获取申报方向 
	 * 
	 * @return
	 */
	public String getReportDirection() {
		return mBizDataset != null ? mBizDataset.getString("report_direction") : "";
	}
	/**
	 * 获取申报单位 
	 * 
	 * @return
	 */
	public String getReportUnit() {
		return mBizDataset != null ? mBizDataset.getString("report_unit") : "";
	}
	/**
	 * 获取申卖客户号 
	 * 
	 * @return
	 */
	public String getSellClient() {
		return mBizDataset != null ? mBizDataset.getString("sell_client") : "";
	}
	/**
	 * 获取申卖投资者账号 
	 * 
	 * @return
	 */
	public String getSellHolder() {
		return mBizDataset != null ? mBizDataset.getString("sell_holder") : "";
	}
	/**
	 * 获取卖出基本单位 
	 * 
	 * @return
	 */
	public String getSellUnit() {
		return mBizDataset != null ? mBizDataset.getString("sell_unit") : "";
	}
	/**
	 * 获取产品退还标识 
	 * 
	 * @return
	 */
	public String getStockBackN() {
		return mBizDataset != null ? mBizDataset.getString("stock_back_n") : "";
	}
	/**
	 * 获取实际产品退还方案 
	 * 
	 * @return
	 */
	public String getStockRealBack() {
		return mBizDataset != null ? mBizDataset.getString("stock_real_back") : "";
	}
	/**
	 * 获取注册单位 
	 * 
	 * @return
	 */
	public String getStoreUnit() {
		return mBizDataset != null ? mBizDataset.getString("store_unit") : "";
	}
	/**
	 * 获取跨市场类目类型 
	 * 
	 * @return
	 */
	public String getStraddleType() {
		// Reads straddle_type, the column setStraddleType writes.
		return mBizDataset != null ? mBizDataset.getString("straddle_type") : "";
	}
	/**
	 * 获取转托管标识 
	 * 
	 * @return
	 */
	public String getSwitchareFlag() {
		return mBizDataset != null ? mBizDataset.getString("switchare_flag") : "";
	}
	/**
	 * 获取期类 
	 * 
	 * @return
	 */
	public String getTnType() {
		return mBizDataset != null ? mBizDataset.getString("tn_type") : "";
	}
	/**
	 * 获取受托管理人 
	 * 
	 * @return
	 */
	public String getTrustee() {
		return mBizDataset != null ? mBizDataset.getString("trustee") : "";
	}
	/**
	 * 获取最高买价 
	 * 
	 * @return
	 */
	public String getUpPrice() {
		// Upper price bound, paired with down_price from getDownPrice; like every getter it gives
		// an empty string when mBizDataset is null.
		return mBizDataset != null ? mBizDataset.getString("up_price") : "";
	}


}
