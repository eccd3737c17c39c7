package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Request and reply packet for trade function 10400. Setters write query inputs into the business
 * dataset and getters read reply fields from it, all as strings.
 */
public class FinanceSecuCodeQuery extends TradePacket {
	
	/**
	 * The function number that marks packets of this type. Both constructors stamp it on the
	 * packet, so a packet built from received bytes is always treated as this query.
	 */
	public static final int FUNCTION_ID = 10400;
	
	/**
	 * Builds the packet from received bytes. The function id is set after the superclass has read
	 * the bytes, so it overrides whatever id those bytes carried.
	 */
	public FinanceSecuCodeQuery(byte[] b) {
		super(b);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * Builds an empty request packet that carries this query's function id.
	 */
	public FinanceSecuCodeQuery() {
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置 评估级别
	 * @param assessLevel 输入参数
	 */
	public void setAssessLevel(String assessLevel) {
		// When there is no dataset the call silently does nothing, so the value is dropped and no
		// error is raised.
		if (mBizDataset != null) {
			// The column is added before the row is touched, so the update below always has a
			// target field. A second call for the same field still reaches updateString and so
			// overwrites the earlier value.
			mBizDataset.addColumn("assess_level");
			// Every input lives in a single row. Only the first setter call on an empty dataset
			// creates that row, and later setters fill the same row instead of appending new ones.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The value is stored as given, including null or an empty string. It is written to
			// the current row of the dataset.
			mBizDataset.updateString("assess_level", assessLevel);
		}
	}
	
	/**
	 * 设置 产品风险等级
	 * @param enProdriskLevel 输入参数
	 */
	public void setEnProdriskLevel(String enProdriskLevel) {
		// This setter follows the same steps as setAssessLevel: add the column, make sure one row
		// exists, then write the value. It does nothing when there is no dataset.
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_prodrisk_level");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_prodrisk_level", enProdriskLevel);
		}
	}
	
	/**
	 * 设置 销售状态
	 * @param enProdStatus 输入参数
	 */
	public void setEnProdStatus(String enProdStatus) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("en_prod_status");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("en_prod_status", enProdStatus);
		}
	}
	
	/**
	 * 设置 币种
	 * @param moneyType 输入参数
	 */
	public void setMoneyType(String moneyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", moneyType);
		}
	}
	
	/**
	 * 设置 定位串
	 * @param positionStr 输入参数
	 */
	public void setPositionStr(String positionStr) {
		// The position string is the paging key. A caller passes back the value read with
		// getPositionStr from the last reply to ask for the next page.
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
	 * 设置 请求个数
	 * @param requestNum 输入参数
	 */
	public void setRequestNum(String requestNum) {
		// The request count goes on the wire as a string, not a number. Any check that it is
		// numeric or in range is left to the receiving side.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}
	
	/**
	 * 获取 代理标志
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 代理标志
	 */
	public String getAgentFlag() {
		// Every getter returns an empty string when there is no dataset, so callers cannot tell
		// "no packet data" from "field empty". For a present dataset the result is whatever
		// getString gives for that column on the current row.
		return mBizDataset != null ? mBizDataset.getString("agent_flag") : "";
	}

	/**
	 * 获取 最高认购份额
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 最高认购份额
	 */
	public String getAllotLimitshare() {
		// The names ending in 2, such as allot_limitshare2 here and min_share2 below, are separate
		// columns, not aliases. Each one has to be read on its own.
		return mBizDataset != null ? mBizDataset.getString("allot_limitshare") : "";
	}

	/**
	 * 获取 最高认购份额下限
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 最高认购份额下限
	 */
	public String getAllotLimitshare2() {
		return mBizDataset != null ? mBizDataset.getString("allot_limitshare2") : "";
	}

	/**
	 * 获取 评估级别
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 评估级别
	 */
	public String getAssessLevel() {
		return mBizDataset != null ? mBizDataset.getString("assess_level") : "";
	}

	/**
	 * 获取 收费方式
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 收费方式
	 */
	public String getChargeType() {
		return mBizDataset != null ? mBizDataset.getString("charge_type") : "";
	}

	/**
	 * 获取 创建日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 创建日期
	 */
	public String getCreateDate() {
		return mBizDataset != null ? mBizDataset.getString("create_date") : "";
	}

	/**
	 * 获取 创建者
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 创建者
	 */
	public String getCreator() {
		return mBizDataset != null ? mBizDataset.getString("creator") : "";
	}

	/**
	 * 获取 分红方式标志
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 分红方式标志
	 */
	public String getDividendFlag() {
		return mBizDataset != null ? mBizDataset.getString("dividend_flag") : "";
	}

	/**
	 * 获取 电子合同内容
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 电子合同内容
	 */
	public String getEcontractContent() {
		return mBizDataset != null ? mBizDataset.getString("econtract_content") : "";
	}

	/**
	 * 获取 电子合同标志
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 电子合同标志
	 */
	public String getEcontractFlag() {
		return mBizDataset != null ? mBizDataset.getString("econtract_flag") : "";
	}

	/**
	 * 获取 到期日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 到期日期
	 */
	public String getEndDate() {
		return mBizDataset != null ? mBizDataset.getString("end_date") : "";
	}

	/**
	 * 获取 委托类别
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 委托类别
	 */
	public String getEnEntrustType() {
		return mBizDataset != null ? mBizDataset.getString("en_entrust_type") : "";
	}

	/**
	 * 获取 报价方式
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 报价方式
	 */
	public String getEnQuoteType() {
		return mBizDataset != null ? mBizDataset.getString("en_quote_type") : "";
	}

	/**
	 * 获取 上网下网标识
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 上网下网标识
	 */
	public String getExchangeKind() {
		return mBizDataset != null ? mBizDataset.getString("exchange_kind") : "";
	}

	/**
	 * 获取 净值日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 净值日期
	 */
	public String getHqDate() {
		return mBizDataset != null ? mBizDataset.getString("hq_date") : "";
	}

	/**
	 * 获取 收益结转方式
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 收益结转方式
	 */
	public String getIncomeType() {
		return mBizDataset != null ? mBizDataset.getString("income_type") : "";
	}

	/**
	 * 获取 投资者分类
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 投资者分类
	 */
	public String getInvestType() {
		return mBizDataset != null ? mBizDataset.getString("invest_type") : "";
	}

	/**
	 * 获取 认购开始日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 认购开始日期
	 */
	public String getIpoBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("ipo_begin_date") : "";
	}

	/**
	 * 获取 认购结束日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 认购结束日期
	 */
	public String getIpoEndDate() {
		return mBizDataset != null ? mBizDataset.getString("ipo_end_date") : "";
	}

	/**
	 * 获取 产品发行总额
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品发行总额
	 */
	public String getIssueAmount() {
		return mBizDataset != null ? mBizDataset.getString("issue_amount") : "";
	}

	/**
	 * 获取 产品成立日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品成立日期
	 */
	public String getIssueDate() {
		return mBizDataset != null ? mBizDataset.getString("issue_date") : "";
	}

	/**
	 * 获取 发行结束日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 发行结束日期
	 */
	public String getIssueEndDate() {
		return mBizDataset != null ? mBizDataset.getString("issue_end_date") : "";
	}

	/**
	 * 获取 认购价格
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 认购价格
	 */
	public String getIssuePrice() {
		return mBizDataset != null ? mBizDataset.getString("issue_price") : "";
	}

	/**
	 * 获取 发行人
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 发行人
	 */
	public String getIssuePublishher() {
		return mBizDataset != null ? mBizDataset.getString("issue_publishher") : "";
	}

	/**
	 * 获取 最高申购比例
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 最高申购比例
	 */
	public String getMaxAllotratio() {
		return mBizDataset != null ? mBizDataset.getString("max_allotratio") : "";
	}

	/**
	 * 获取 最大值
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 最大值
	 */
	public String getMaxPdshare() {
		return mBizDataset != null ? mBizDataset.getString("max_pdshare") : "";
	}

	/**
	 * 获取 每笔最高认购人数
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 每笔最高认购人数
	 */
	public String getMaxSubscribeNum() {
		return mBizDataset != null ? mBizDataset.getString("max_subscribe_num") : "";
	}

	/**
	 * 获取 产品最小认购份额
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品最小认购份额
	 */
	public String getMinShare() {
		return mBizDataset != null ? mBizDataset.getString("min_share") : "";
	}

	/**
	 * 获取 产品最小认购份额下限
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品最小认购份额下限
	 */
	public String getMinShare2() {
		return mBizDataset != null ? mBizDataset.getString("min_share2") : "";
	}

	/**
	 * 获取 最小值
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 最小值
	 */
	public String getMinsize() {
		return mBizDataset != null ? mBizDataset.getString("minsize") : "";
	}

	/**
	 * 获取 修改时间
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 修改时间
	 */
	public String getModifyTime() {
		return mBizDataset != null ? mBizDataset.getString("modify_time") : "";
	}

	/**
	 * 获取 币种
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 币种
	 */
	public String getMoneyType() {
		// Money type is both a request setter and a reply getter under the same column name.
		// Reading it before a reply arrives returns the value the caller set.
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 获取 产品资产
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品资产
	 */
	public String getNav() {
		return mBizDataset != null ? mBizDataset.getString("nav") : "";
	}

	/**
	 * 获取 产品资产总值
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品资产总值
	 */
	public String getNavTotal() {
		return mBizDataset != null ? mBizDataset.getString("nav_total") : "";
	}

	/**
	 * 获取 最新净值
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 最新净值
	 */
	public String getNetValue() {
		return mBizDataset != null ? mBizDataset.getString("net_value") : "";
	}

	/**
	 * 获取 产品总份额
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品总份额
	 */
	public String getOpenShare() {
		return mBizDataset != null ? mBizDataset.getString("open_share") : "";
	}

	/**
	 * 获取 追加金额
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 追加金额
	 */
	public String getOrgAppendBalance() {
		return mBizDataset != null ? mBizDataset.getString("org_append_balance") : "";
	}

	/**
	 * 获取 追加金额下限
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 追加金额下限
	 */
	public String getOrgAppendBalance2() {
		return mBizDataset != null ? mBizDataset.getString("org_append_balance2") : "";
	}

	/**
	 * 获取 产品认购下限1
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品认购下限1
	 */
	public String getOrgLowlimitBalance() {
		return mBizDataset != null ? mBizDataset.getString("org_lowlimit_balance") : "";
	}

	/**
	 * 获取 产品认购下限2
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品认购下限2
	 */
	public String getOrgLowlimitBalance2() {
		return mBizDataset != null ? mBizDataset.getString("org_lowlimit_balance2") : "";
	}

	/**
	 * 获取 面值
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 面值
	 */
	public String getParValue() {
		return mBizDataset != null ? mBizDataset.getString("par_value") : "";
	}

	/**
	 * 获取 万份收益
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 万份收益
	 */
	public String getPerMyriadIncome() {
		return mBizDataset != null ? mBizDataset.getString("per_myriad_income") : "";
	}

	/**
	 * 获取 定位串
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 定位串
	 */
	public String getPositionStr() {
		// The reply's position string is what a caller feeds into setPositionStr for the next
		// page.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 获取 产品简称
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品简称
	 */
	public String getProdaliasName() {
		return mBizDataset != null ? mBizDataset.getString("prodalias_name") : "";
	}

	/**
	 * 获取 申购开始日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 申购开始日期
	 */
	public String getProdBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("prod_begin_date") : "";
	}

	/**
	 * 获取 产品代码
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品代码
	 */
	public String getProdCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}

	/**
	 * 获取 产品公司
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品公司
	 */
	public String getProdcompanyName() {
		return mBizDataset != null ? mBizDataset.getString("prodcompany_name") : "";
	}

	/**
	 * 获取 申购结束日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 申购结束日期
	 */
	public String getProdEndDate() {
		return mBizDataset != null ? mBizDataset.getString("prod_end_date") : "";
	}

	/**
	 * 获取 产品内部代码
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品内部代码
	 */
	public String getProdInternalCode() {
		return mBizDataset != null ? mBizDataset.getString("prod_internal_code") : "";
	}

	/**
	 * 获取 管理人
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 管理人
	 */
	public String getProdManager() {
		return mBizDataset != null ? mBizDataset.getString("prod_manager") : "";
	}

	/**
	 * 获取 单户持有金额上限
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 单户持有金额上限
	 */
	public String getProdMaxBala() {
		return mBizDataset != null ? mBizDataset.getString("prod_max_bala") : "";
	}

	/**
	 * 获取 单户持有金额下限
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 单户持有金额下限
	 */
	public String getProdMinBala() {
		return mBizDataset != null ? mBizDataset.getString("prod_min_bala") : "";
	}

	/**
	 * 获取 产品名称
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品名称
	 */
	public String getProdName() {
		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}

	/**
	 * 获取 购买控制标志
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 购买控制标志
	 */
	public String getProdpayCtrlstr() {
		return mBizDataset != null ? mBizDataset.getString("prodpay_ctrlstr") : "";
	}

	/**
	 * 获取 产品预留比例
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品预留比例
	 */
	public String getProdpreRatio() {
		return mBizDataset != null ? mBizDataset.getString("prodpre_ratio") : "";
	}

	/**
	 * 获取 风险等级标志
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 风险等级标志
	 */
	public String getProdriskLevel() {
		return mBizDataset != null ? mBizDataset.getString("prodrisk_level") : "";
	}

	/**
	 * 获取 英文代码
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 英文代码
	 */
	public String getProdspellCode() {
		return mBizDataset != null ? mBizDataset.getString("prodspell_code") : "";
	}

	/**
	 * 获取 产品发起人
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品发起人
	 */
	public String getProdSponsor() {
		return mBizDataset != null ? mBizDataset.getString("prod_sponsor") : "";
	}

	/**
	 * 获取 产品状态
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品状态
	 */
	public String getProdStatus() {
		return mBizDataset != null ? mBizDataset.getString("prod_status") : "";
	}

	/**
	 * 获取 产品申购费用率
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品申购费用率
	 */
	public String getProdsubRate() {
		return mBizDataset != null ? mBizDataset.getString("prodsub_rate") : "";
	}

	/**
	 * 获取 产品TA编号
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品TA编号
	 */
	public String getProdtaNo() {
		// Like money_type, prodta_no is shared between the request and the reply fields.
		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}

	/**
	 * 获取 期限
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 期限
	 */
	public String getProdTerm() {
		return mBizDataset != null ? mBizDataset.getString("prod_term") : "";
	}

	/**
	 * 获取 托管人
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 托管人
	 */
	public String getProdTrustee() {
		return mBizDataset != null ? mBizDataset.getString("prod_trustee") : "";
	}

	/**
	 * 获取 产品类别
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品类别
	 */
	public String getProdType() {
		return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
	}

	/**
	 * 获取 产品细分类型
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品细分类型
	 */
	public String getProdTypeAss() {
		return mBizDataset != null ? mBizDataset.getString("prod_type_ass") : "";
	}

	/**
	 * 获取 推广开始日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 推广开始日期
	 */
	public String getPromBeginDate() {
		return mBizDataset != null ? mBizDataset.getString("prom_begin_date") : "";
	}

	/**
	 * 获取 推广结束日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 推广结束日期
	 */
	public String getPromEndDate() {
		return mBizDataset != null ? mBizDataset.getString("prom_end_date") : "";
	}

	/**
	 * 获取 推广费率
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 推广费率
	 */
	public String getPromfareRate() {
		return mBizDataset != null ? mBizDataset.getString("promfare_rate") : "";
	}

	/**
	 * 获取 产品规模
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 产品规模
	 */
	public String getPromScale() {
		return mBizDataset != null ? mBizDataset.getString("prom_scale") : "";
	}

	/**
	 * 获取 原因
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 原因
	 */
	public String getReason() {
		return mBizDataset != null ? mBizDataset.getString("reason") : "";
	}

	/**
	 * 获取 赎回基本单位
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 赎回基本单位
	 */
	public String getRedemptionUnit() {
		return mBizDataset != null ? mBizDataset.getString("redemption_unit") : "";
	}

	/**
	 * 获取 设立日期
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 设立日期
	 */
	public String getRegisteDate() {
		return mBizDataset != null ? mBizDataset.getString("registe_date") : "";
	}

	/**
	 * 获取 风险揭示书
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 风险揭示书
	 */
	public String getRiskNote() {
		return mBizDataset != null ? mBizDataset.getString("risk_note") : "";
	}

	/**
	 * 获取 七日年化收益率
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 七日年化收益率
	 */
	public String getSevenIncomeRatio() {
		return mBizDataset != null ? mBizDataset.getString("seven_income_ratio") : "";
	}

	/**
	 * 获取 风险揭示书网址
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 风险揭示书网址
	 */
	public String getSubRiskUrl() {
		return mBizDataset != null ? mBizDataset.getString("sub_risk_url") : "";
	}

	/**
	 * 获取 TA代码
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 TA代码
	 */
	public String getTaCode() {
		return mBizDataset != null ? mBizDataset.getString("ta_code") : "";
	}

	/**
	 * 获取 托管行
	 * @return 生成后的 FinanceSecuCodeQuery 数据集数据取值 托管行
	 */
	public String getTrusteeBank() {
		return mBizDataset != null ? mBizDataset.getString("trustee_bank") : "";
	}
}
