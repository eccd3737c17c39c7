/*
 * Builds the request for function 7792 and reads the reply values. Four setters write date_back,
 * exchange_type, join_contract_id and stock_account into the inherited mBizDataset, each adding
 * its column and appending a row only when the dataset is empty. Eight getters return reply
 * columns such as av_margin_ratio, back_balance, bond_term and profit as strings, or an empty
 * string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseInputChangeEntrust extends TradePacket
{
	/**
	* 功能号
	*/
	public static final int FUNCTION_ID = 7792;

	/**
	* 构造函数
	*
	* @param data 包数据
	*/
	public RepurchaseInputChangeEntrust(byte[] data)
	{
		super(data);
		// Set after super(data), so a packet parsed from bytes still carries 7792.
		setFunctionId(FUNCTION_ID);
	}

	/**
	* 构造函数
	*/
	public RepurchaseInputChangeEntrust()
	{
		super(FUNCTION_ID);
	}

	/**
	* 购回日期
	*
	* @param dateBack 购回日期
	*/
	public void setDateBack(String dateBack)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("date_back");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("date_back", dateBack);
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
			// This override writes exchange_type into mBizDataset the same way as the other three
			// setters.
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchangeType);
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
	* 股东代码
	*
	* @param stockAccount 股东代码
	*/
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			// Because a row is appended only on an empty dataset, setting all four fields in any
			// order leaves a single row.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}


	/**
	* 校验后保证金折实比例（变更前）
	*
	* @return String 校验后保证金折实比例（变更前）
	*/
	public String getAvMarginRatio()
	{
		// Each getter falls back to an empty string when mBizDataset is null, so an empty result
		// does not by itself show that the column was empty.
		return (mBizDataset != null ? mBizDataset.getString("av_margin_ratio") : "");
	}

	/**
	* 购回金额
	*
	* @return String 购回金额
	*/
	public String getBackBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("back_balance") : "");
	}

	/**
	* 债券期限
	*
	* @return String 债券期限
	*/
	public String getBondTerm()
	{
		return (mBizDataset != null ? mBizDataset.getString("bond_term") : "");
	}

	/**
	* 补充质押物
	*
	* @return String 补充质押物
	*/
	public String getBuyFarex()
	{
		return (mBizDataset != null ? mBizDataset.getString("buy_farex") : "");
	}

	/**
	* 剔除质押物
	*
	* @return String 剔除质押物
	*/
	public String getExFarex()
	{
		return (mBizDataset != null ? mBizDataset.getString("ex_farex") : "");
	}

	/**
	* 预收年利率（变更前）
	*
	* @return String 预收年利率（变更前）
	*/
	public String getExpireYearRate()
	{
		return (mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "");
	}

	/**
	* 质押物处置金额（变更前）
	*
	* @return String 质押物处置金额（变更前）
	*/
	public String getOutBalance()
	{
		return (mBizDataset != null ? mBizDataset.getString("out_balance") : "");
	}

	/**
	* 利润（变更前）
	*
	* @return String 利润（变更前）
	*/
	public String getProfit()
	{
		// Profit is returned as the raw reply text; converting it to a number is up to the caller.
		return (mBizDataset != null ? mBizDataset.getString("profit") : "");
	}



}
