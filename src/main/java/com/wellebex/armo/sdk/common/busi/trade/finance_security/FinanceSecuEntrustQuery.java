package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Request and reply packet for trade function 10452. It uses the same single-row setter and
 * empty-string getter scheme as FinanceSecuCodeQuery.
 */
public class FinanceSecuEntrustQuery extends TradePacket {
	
	/**
	 * Function number stamped on every packet of this class by both constructors.
	 */
	public static final int FUNCTION_ID = 10452;
	
	/**
	 * The function id is set after parsing, so received bytes are always tagged as this query
	 * whatever id they held.
	 */
	public FinanceSecuEntrustQuery(byte[] b) {
		super(b);
		setFunctionId(FUNCTION_ID);
	}
	
	public FinanceSecuEntrustQuery() {
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置 申请编号
	 * @param allotNo 输入参数
	 */
	public void setAllotNo(String allotNo) {
		// With no dataset the value is discarded. Otherwise the column is added, one row is
		// created only if none exists, and the value overwrites that row's field.
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", allotNo);
		}
	}
	
	/**
	 * 设置 委托状态
	 * @param enEntrustStatus 输入参数
	 */
	public void setEnEntrustStatus(String enEntrustStatus) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_entrust_status");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_entrust_status", enEntrustStatus);
		}
	}
	
	/**
	 * 设置 定位串
	 * @param positionStr 输入参数
	 */
	public void setPositionStr(String positionStr) {
		// Paging key. Pass back the value from getPositionStr in the previous reply to continue a
		// listing.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}
	
	/**
	 * 设置 产品代码
	 * @param prodCode 输入参数
	 */
	public void setProdCode(String prodCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prodCode);
		}
	}
	
	/**
	 * 设置 产品TA编号
	 * @param prodtaNo 输入参数
	 */
	public void setProdtaNo(String prodtaNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", prodtaNo);
		}
	}
	
	/**
	 * 设置 查询方式
	 * @param queryMode 输入参数
	 */
	public void setQueryMode(String queryMode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_mode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_mode", queryMode);
		}
	}
	
	/**
	 * 设置 查询类别
	 * @param queryType 输入参数
	 */
	public void setQueryType(String queryType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}
	
	/**
	 * 设置 请求个数
	 * @param requestNum 输入参数
	 */
	public void setRequestNum(String requestNum) {
		// The request count is sent as text, and this side applies no bounds to it.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}
	
	/**
	 * 设置 销售运营商帐号（运营商客户号，如证券帐号）
	 * @param secumAccount 输入参数
	 */
	public void setSecumAccount(String secumAccount) {
		// Every setter writes into the same single row, so the call order between setters does not
		// matter.
		if (mBizDataset != null) {
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("secum_account", secumAccount);
		}
	}
	
	/**
	 * 获取 销售合同流水号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 销售合同流水号
	 */
	public String getAcceptNo() {
		// Getters return an empty string when there is no dataset. Otherwise they return the
		// column's value on the current row.
		return mBizDataset != null ? mBizDataset.getString("accept_no") : "";
	}

	/**
	 * 获取 申请编号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 申请编号
	 */
	public String getAllotNo() {
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}

	/**
	 * 获取 分红标志
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 分红标志
	 */
	public String getBonusType() {
		return mBizDataset != null ? mBizDataset.getString("bonus_type") : "";
	}

	/**
	 * 获取 分公司代码
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 分公司代码
	 */
	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 获取 业务类型
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 业务类型
	 */
	public String getBusinessFlag() {
		return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
	}

	/**
	 * 获取 预约冻结金额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 预约冻结金额
	 */
	public String getBusinessFrozenAmount() {
		return mBizDataset != null ? mBizDataset.getString("business_frozen_amount") : "";
	}

	/**
	 * 获取 业务冻结金额（认购金额或申购令\金额）
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 业务冻结金额（认购金额或申购令\金额）
	 */
	public String getBusinessFrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_frozen_balance") : "";
	}

	/**
	 * 获取 业务解冻金额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 业务解冻金额
	 */
	public String getBusinessUnfrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("business_unfrozen_balance") : "";
	}

	/**
	 * 获取 客户号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 客户号
	 */
	@Override
	public String getClientId() {
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 获取 客户风险等级
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 客户风险等级
	 */
	public String getClientRisklevel() {
		return mBizDataset != null ? mBizDataset.getString("client_risklevel") : "";
	}

	/**
	 * 获取 归集日期
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 归集日期
	 */
	public String getCollectDate() {
		return mBizDataset != null ? mBizDataset.getString("collect_date") : "";
	}

	/**
	 * 获取 确认金额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 确认金额
	 */
	public String getConfirmBalance() {
		return mBizDataset != null ? mBizDataset.getString("confirm_balance") : "";
	}

	/**
	 * 获取 委托份额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托份额
	 */
	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

	/**
	 * 获取 委托金额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托金额
	 */
	public String getEntrustBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}

	/**
	 * 获取 委托日期
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托日期
	 */
	public String getEntrustDate() {
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * 获取 委托价格
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托价格
	 */
	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

	/**
	 * 获取 委托状态（处理过程状态）
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托状态（处理过程状态）
	 */
	public String getEntrustStatus() {
		// entrust_status is a different column from en_entrust_status, which is the one
		// setEnEntrustStatus writes. This getter does not return what that setter stored.
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}

	/**
	 * 获取 委托时间
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托时间
	 */
	public String getEntrustTime() {
		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}

	/**
	 * 获取 委托类别
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托类别
	 */
	public String getEntrustType() {
		return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
	}

	/**
	 * 获取 资金账号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 资金账号
	 */
	@Override
	public String getFundAccount() {
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 获取 是否风险超标
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 是否风险超标
	 */
	public String getFundExceedFlag() {
		return mBizDataset != null ? mBizDataset.getString("fund_exceed_flag") : "";
	}

	/**
	 * 获取 币种
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 币种
	 */
	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 获取 委托方式
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 委托方式
	 */
	public String getOpEntrustWay() {
		return mBizDataset != null ? mBizDataset.getString("op_entrust_way") : "";
	}

	/**
	 * 获取 原来的报单编号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 原来的报单编号
	 */
	public String getOriginalReportNo() {
		return mBizDataset != null ? mBizDataset.getString("original_report_no") : "";
	}

	/**
	 * 获取 柜台机构代码
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 柜台机构代码
	 */
	public String getOtcfirmId() {
		return mBizDataset != null ? mBizDataset.getString("otcfirm_id") : "";
	}

	/**
	 * 获取 定位串
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 定位串
	 */
	public String getPositionStr() {
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 获取 预约日期
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 预约日期
	 */
	public String getPrecontDate() {
		return mBizDataset != null ? mBizDataset.getString("precont_date") : "";
	}

	/**
	 * 获取 产品代码
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 产品代码
	 */
	public String getProdCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}

	/**
	 * 获取 产品名称
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 产品名称
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}

	/**
	 * 获取 风险级别标志
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 风险级别标志
	 */
	public String getProdriskFlag() {
		return mBizDataset != null ? mBizDataset.getString("prodrisk_flag") : "";
	}

	/**
	 * 获取 产品风险等级
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 产品风险等级
	 */
	public String getProdriskLevel() {
		return mBizDataset != null ? mBizDataset.getString("prodrisk_level") : "";
	}

	/**
	 * 获取 产品TA编号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 产品TA编号
	 */
	public String getProdtaNo() {
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}

	/**
	 * 获取 产品类别
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 产品类别
	 */
	public String getProdType() {
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}

	/**
	 * 获取 产品细分类型
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 产品细分类型
	 */
	public String getProdTypeAss() {
		return mBizDataset != null ? mBizDataset.getString("prod_type_ass") : "";
	}

	/**
	 * 获取 销售运营商帐号（运营商客户号，如证券帐号）
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 销售运营商帐号（运营商客户号，如证券帐号）
	 */
	public String getSecumAccount() {
		return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
	}

	/**
	 * 获取 股东帐号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 股东帐号
	 */
	public String getStockAccount() {
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * 获取 TA代码
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 TA代码
	 */
	public String getTaCode() {
		return mBizDataset != null ? mBizDataset.getString("ta_code") : "";
	}

	/**
	 * 获取 交易账号
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 交易账号
	 */
	public String getTradeAccount() {
		return mBizDataset != null ? mBizDataset.getString("trade_account") : "";
	}

	/**
	 * 获取 预约可解冻金额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 预约可解冻金额
	 */
	public String getUnfrozenAmount() {
		return mBizDataset != null ? mBizDataset.getString("unfrozen_amount") : "";
	}

	/**
	 * 获取 预约撤销金额
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 预约撤销金额
	 */
	public String getWithdrawAmount() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_amount") : "";
	}

	/**
	 * 获取 业务撤单标志
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 业务撤单标志
	 */
	public String getWithdrawFlag() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_flag") : "";
	}

	/**
	 * 获取 业务撤单状态
	 * @return 生成后的 FinanceSecuEntrustQuery 数据集数据取值 业务撤单状态
	 */
	public String getWithdrawStatus() {
		return mBizDataset != null ? mBizDataset.getString("withdraw_status") : "";
	}
}
