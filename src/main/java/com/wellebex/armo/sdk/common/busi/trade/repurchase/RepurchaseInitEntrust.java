/*
 * Builds the request for function 7789 and reads its reply, all through the inherited mBizDataset.
 * Each setter adds its named column, appends a row only if the dataset has none yet, then writes
 * the string under that column name, so setters can be called in any order and together add at
 * most one row. The three getters read back_balance, contract_id and expire_year_rate as strings.
 * Without a dataset, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseInitEntrust extends TradePacket
{
	/**
	* 功能号
	*/
	public static final int FUNCTION_ID = 7789;

	/**
	* 构造函数
	*
	* @param data 包数据
	*/
	public RepurchaseInitEntrust(byte[] data)
	{
		// The received bytes go to the superclass before anything else is set on this packet.
		super(data);
		// The id is set after super(data) runs, so a packet built from bytes ends with 7789, the
		// same id the no-argument constructor gives.
		setFunctionId(FUNCTION_ID);
	}

	/**
	* 构造函数
	*/
	public RepurchaseInitEntrust()
	{
		// No bytes to parse here, so the id is passed straight to the superclass constructor.
		super(FUNCTION_ID);
	}

	/**
	* 购回日期
	*
	* @param dateBack 购回日期
	*/
	public void setDateBack(String dateBack)
	{
		// With no dataset the value is dropped silently and no error is raised, so a caller cannot
		// tell from this call whether the field was stored.
		if(mBizDataset != null)
		{
			// The column has to exist first because updateString addresses the value by this
			// column name.
			mBizDataset.addColumn("date_back");
			// The row count is checked first so that only the first setter called on an empty
			// dataset appends a row; calling all thirteen setters still adds one row in total.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("date_back", dateBack);
		}
	}

	/**
	* 委托数量
	*
	* @param entrustAmount 委托数量
	*/
	public void setEntrustAmount(String entrustAmount)
	{
		// The amount is passed on as text with no number check or formatting, so the caller
		// supplies exactly the string to send.
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_amount");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}

	/**
	* 委托金额
	*
	* @param entrustBalance 委托金额
	*/
	public void setEntrustBalance(String entrustBalance)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_balance");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Like the amount, the balance is stored as the caller's string without parsing or
			// rounding.
			mBizDataset.updateString("entrust_balance", entrustBalance);
		}
	}

	/**
	* 委托日期
	*
	* @param entrustDate 委托日期
	*/
	public void setEntrustDate(String entrustDate)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_date");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_date", entrustDate);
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
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// This override writes exchange_type into mBizDataset by the same add-column,
			// ensure-row, update steps as the other setters.
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	* 资金提供方
	*
	* @param funderNo 资金提供方
	*/
	public void setFunderNo(String funderNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("funder_no");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("funder_no", funderNo);
		}
	}

	/**
	* 资金用途
	*
	* @param fundUsage 资金用途
	*/
	public void setFundUsage(String fundUsage)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("fund_usage");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_usage", fundUsage);
		}
	}

	/**
	* 转回后的合约编号
	*
	* @param joinContractId 转回后的合约编号
	*/
	public void setJoinContractId(String joinContractId)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("join_contract_id");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("join_contract_id", joinContractId);
		}
	}

	/**
	* 业务合同编号
	*
	* @param papercontId 业务合同编号
	*/
	public void setPapercontId(String papercontId)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("papercont_id");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Calling a setter again for the same field runs addColumn again, but the row check
			// keeps the row count unchanged.
			mBizDataset.updateString("papercont_id", papercontId);
		}
	}

	/**
	* 代办标志
	*
	* @param srpAgentFlag 代办标志
	*/
	public void setSrpAgentFlag(String srpAgentFlag)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("srp_agent_flag");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("srp_agent_flag", srpAgentFlag);
		}
	}

	/**
	* 品种类别
	*
	* @param srpKind 品种类别
	*/
	public void setSrpKind(String srpKind)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("srp_kind");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("srp_kind", srpKind);
		}
	}

	/**
	* 品种代码
	*
	* @param srpKindCode 品种代码
	*/
	public void setSrpKindCode(String srpKindCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("srp_kind_code");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("srp_kind_code", srpKindCode);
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
	* 购回金额
	*
	* @return String 购回金额
	*/
	public String getBackBalance()
	{
		// An empty string here may mean no dataset exists rather than a zero amount, so check the
		// dataset before treating it as a value.
		return (mBizDataset != null ? mBizDataset.getString("back_balance") : "");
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
	* 预收年利率
	*
	* @return String 预收年利率
	*/
	public String getExpireYearRate()
	{
		// The rate comes back as the raw reply string; any numeric parsing is left to the caller.
		return (mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "");
	}



}
