package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Packet for function 7757. Every request field goes into one row of mBizDataset, and every reply
 * field is read back from it by column name.
 */
public class RepurchaseHisHetongQuery extends TradePacket
{
	/**
	* 功能号
	*/
	public static final int FUNCTION_ID = 7757;

	/**
	* 构造函数
	*
	* @param data 包数据
	*/
	public RepurchaseHisHetongQuery(byte[] data)
	{
		// The parent is built from the raw bytes first. The function id is set after that, so this
		// class's id is the one that stays.
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	* 构造函数
	*/
	public RepurchaseHisHetongQuery()
	{
		// Without bytes, the parent is built straight from the function id. The dataset contents
		// then depend on what that constructor creates.
		super(FUNCTION_ID);
	}

	/**
	* 开始日期
	*
	* @param beginDate 开始日期
	*/
	public void setBeginDate(String beginDate)
	{
		// If there is no dataset, this setter does nothing and raises no error, so the value is
		// silently dropped.
		if(mBizDataset != null)
		{
			// The column is added before any value is written, so updateString always has a named
			// column to target.
			mBizDataset.addColumn("begin_date");
			// A row is appended only while the dataset is empty. The first setter called creates
			// the single request row, and later setters fill that same row instead of adding new
			// ones.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Calling this setter again overwrites the earlier begin_date value rather than adding
			// a second one.
			mBizDataset.updateString("begin_date", beginDate);
		}
	}

	/**
	* 结束日期
	*
	* @param endDate 结束日期
	*/
	public void setEndDate(String endDate)
	{
		if(mBizDataset != null)
		{
			// Same pattern as the other setters: add the column, make sure one row exists, then
			// write the value.
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", endDate);
		}
	}

	/**
	* 交易市场
	*
	* @param exchangeType 交易市场
	*/
	@Override
	public void setExchangeType(String exchangeType)
	{
		if(mBizDataset != null)
		{
			// This overrides the parent's setter so the market is stored as the "exchange_type"
			// column of the business dataset.
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	* 定位串
	*
	* @param positionStr 定位串
	*/
	public void setPositionStr(String positionStr)
	{
		if(mBizDataset != null)
		{
			// The position string is passed as given, so paging continues from whatever value the
			// caller supplies. An empty string is written as is.
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	* 请求次数
	*
	* @param requestNum 请求次数
	*/
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null)
		{
			// The request count is stored as text, and no numeric check is made here.
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	* 股东代码
	*
	* @param stockAccount 股东代码
	*/
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	* 证券代码
	*
	* @param stockCode 证券代码
	*/
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stockCode);
		}
	}


	/**
	* 补仓预警线
	*
	* @return String 补仓预警线
	*/
	public String getAssurePrice()
	{
		// Every getter returns "" when there is no dataset. A caller cannot tell that case apart
		// from a field whose value is empty.
		return (mBizDataset != null ? mBizDataset.getString("assure_price") : "");
	}

	/**
	* 履约保障比例
	*
	* @return String 履约保障比例
	*/
	public String getAssureRatio()
	{
		return (mBizDataset != null ? mBizDataset.getString("assure_ratio") : "");
	}

	/**
	* 本息合计
	*
	* @return String 本息合计
	*/
	public String getBackBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("back_balance") : "");
	}

	/**
	* 分红数量
	*
	* @return String 分红数量
	*/
	public String getBonusAmount()
	{
		return (mBizDataset != null ? mBizDataset.getString("bonus_amount") : "");
	}

	/**
	* 分红金额
	*
	* @return String 分红金额
	*/
	public String getBonusBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("bonus_balance") : "");
	}

	/**
	* 营业部代码
	*
	* @return String 营业部代码
	*/
	public String getBranchNo()
	{
		return (mBizDataset != null ? mBizDataset.getString("branch_no") : "");
	}

	/**
	* 客户代码
	*
	* @return String 客户代码
	*/
	@Override
	public String getClientId()
	{
		// Overrides the parent and reads client_id from the business dataset instead.
		return (mBizDataset != null ? mBizDataset.getString("client_id") : "");
	}

	/**
	* 合同编号
	*
	* @return String 合同编号
	*/
	public String getContractId()
	{
		return (mBizDataset != null ? mBizDataset.getString("contract_id") : "");
	}

	/**
	* 合约期限
	*
	* @return String 合约期限
	*/
	public String getContractTerm()
	{
		return (mBizDataset != null ? mBizDataset.getString("contract_term") : "");
	}

	/**
	* 购回日期
	*
	* @return String 购回日期
	*/
	public String getDateBack()
	{
		return (mBizDataset != null ? mBizDataset.getString("date_back") : "");
	}

	/**
	* 委托数量
	*
	* @return String 委托数量
	*/
	public String getEntrustAmount()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_amount") : "");
	}

	/**
	* 委托金额
	*
	* @return String 委托金额
	*/
	public String getEntrustBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_balance") : "");
	}

	/**
	* 委托日期
	*
	* @return String 委托日期
	*/
	public String getEntrustDate()
	{
		return (mBizDataset != null ? mBizDataset.getString("entrust_date") : "");
	}

	/**
	* 交易市场
	*
	* @return String 交易市场
	*/
	public String getExchangeType()
	{
		return (mBizDataset != null ? mBizDataset.getString("exchange_type") : "");
	}

	/**
	* 非执行董事标志
	*
	* @return String 非执行董事标志
	*/
	public String getExecutivesFlag()
	{
		return (mBizDataset != null ? mBizDataset.getString("executives_flag") : "");
	}

	/**
	* 预收年利率
	*
	* @return String 预收年利率
	*/
	public String getExpireYearRate()
	{
		return (mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "");
	}

	/**
	* 资金账号
	*
	* @return String 资金账号
	*/
	@Override
	public String getFundAccount()
	{
		// Overrides the parent and reads fund_account from the business dataset instead.
		return (mBizDataset != null ? mBizDataset.getString("fund_account") : "");
	}

	/**
	* 资金用途
	*
	* @return String 资金用途
	*/
	public String getFundUsage()
	{
		return (mBizDataset != null ? mBizDataset.getString("fund_usage") : "");
	}

	/**
	* 初始化日期
	*
	* @return String 初始化日期
	*/
	public String getInitDate()
	{
		return (mBizDataset != null ? mBizDataset.getString("init_date") : "");
	}

	/**
	* 转回后的合约编号
	*
	* @return String 转回后的合约编号
	*/
	public String getJoinContractId()
	{
		return (mBizDataset != null ? mBizDataset.getString("join_contract_id") : "");
	}

	/**
	* 解除日期
	*
	* @return String 解除日期
	*/
	public String getLiftDate()
	{
		return (mBizDataset != null ? mBizDataset.getString("lift_date") : "");
	}

	/**
	* 购回或平仓价格
	*
	* @return String 购回或平仓价格
	*/
	public String getLimitOrigValue()
	{
		// Prices, ratios and amounts come back as strings. Callers must parse them and handle ""
		// themselves.
		return (mBizDataset != null ? mBizDataset.getString("limit_orig_value") : "");
	}

	/**
	* 建仓价格
	*
	* @return String 建仓价格
	*/
	public String getLimitTransferPrice()
	{
		return (mBizDataset != null ? mBizDataset.getString("limit_transfer_price") : "");
	}

	/**
	* 补仓线比例
	*
	* @return String 补仓线比例
	*/
	public String getMarginAlertRatio()
	{
		return (mBizDataset != null ? mBizDataset.getString("margin_alert_ratio") : "");
	}

	/**
	* 减持线比例
	*
	* @return String 减持线比例
	*/
	public String getMarginFocusRatio()
	{
		return (mBizDataset != null ? mBizDataset.getString("margin_focus_ratio") : "");
	}

	/**
	* 平仓线比例
	*
	* @return String 平仓线比例
	*/
	public String getMarginTreatRatio()
	{
		return (mBizDataset != null ? mBizDataset.getString("margin_treat_ratio") : "");
	}

	/**
	* 业务合同编号
	*
	* @return String 业务合同编号
	*/
	public String getPapercontId()
	{
		return (mBizDataset != null ? mBizDataset.getString("papercont_id") : "");
	}

	/**
	* 定位串
	*
	* @return String 定位串
	*/
	public String getPositionStr()
	{
		// Read this value and pass it to setPositionStr on the next request to continue the query.
		return (mBizDataset != null ? mBizDataset.getString("position_str") : "");
	}

	/**
	* 计息方式
	*
	* @return String 计息方式
	*/
	public String getRateMode()
	{
		return (mBizDataset != null ? mBizDataset.getString("rate_mode") : "");
	}

	/**
	* 实际应购回本息合计
	*
	* @return String 实际应购回本息合计
	*/
	public String getRealBackBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("real_back_balance") : "");
	}

	/**
	* 实际购回日期
	*
	* @return String 实际购回日期
	*/
	public String getRealDateBack()
	{
		return (mBizDataset != null ? mBizDataset.getString("real_date_back") : "");
	}

	/**
	* 实际年利率
	*
	* @return String 实际年利率
	*/
	public String getRealYearRate()
	{
		return (mBizDataset != null ? mBizDataset.getString("real_year_rate") : "");
	}

	/**
	* 回购资金已补充金额
	*
	* @return String 回购资金已补充金额
	*/
	public String getRepaidBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("repaid_balance") : "");
	}

	/**
	* 申报编号
	*
	* @return String 申报编号
	*/
	public String getReportId()
	{
		return (mBizDataset != null ? mBizDataset.getString("report_id") : "");
	}

	/**
	* 已结息部分
	*
	* @return String 已结息部分
	*/
	public String getSettleInterest()
	{
		return (mBizDataset != null ? mBizDataset.getString("settle_interest") : "");
	}

	/**
	* 合同状态
	*
	* @return String 合同状态
	*/
	public String getSrpContractStatus()
	{
		return (mBizDataset != null ? mBizDataset.getString("srp_contract_status") : "");
	}

	/**
	* 合同类型
	*
	* @return String 合同类型
	*/
	public String getSrpContractType()
	{
		return (mBizDataset != null ? mBizDataset.getString("srp_contract_type") : "");
	}

	/**
	* 合同状态名称
	*
	* @return String 合同状态名称
	*/
	public String getStatusName()
	{
		return (mBizDataset != null ? mBizDataset.getString("status_name") : "");
	}

	/**
	* 股东代码
	*
	* @return String 股东代码
	*/
	public String getStockAccount()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_account") : "");
	}

	/**
	* 证券代码
	*
	* @return String 证券代码
	*/
	public String getStockCode()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_code") : "");
	}

	/**
	* 证券名称
	*
	* @return String 证券名称
	*/
	public String getStockName()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_name") : "");
	}

	/**
	* 质押物标识
	*
	* @return String 质押物标识
	*/
	public String getStockProperty()
	{
		return (mBizDataset != null ? mBizDataset.getString("stock_property") : "");
	}

	/**
	* 总还数量
	*
	* @return String 总还数量
	*/
	public String getSumBackAmount()
	{
		return (mBizDataset != null ? mBizDataset.getString("sum_back_amount") : "");
	}

	/**
	* 总还资金
	*
	* @return String 总还资金
	*/
	public String getSumBackBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("sum_back_balance") : "");
	}

	/**
	* 类型名称
	*
	* @return String 类型名称
	*/
	public String getTypeName()
	{
		return (mBizDataset != null ? mBizDataset.getString("type_name") : "");
	}

	/**
	* 待结息部分
	*
	* @return String 待结息部分
	*/
	public String getUnsettleInterest()
	{
		return (mBizDataset != null ? mBizDataset.getString("unsettle_interest") : "");
	}



}
