/*
 * Builds the request for function 7794 and reads its reply. Five setters put action_flag,
 * contract_id, entrust_amount, exchange_type and stock_account into the inherited mBizDataset,
 * appending a row only when the dataset has none. Three getters read av_margin_ratio,
 * bonus_balance and entrust_amount, or return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseJieyaCheck extends TradePacket
{
	/**
	* 功能号
	*/
	public static final int FUNCTION_ID = 7794;

	/**
	* 构造函数
	*
	* @param data 包数据
	*/
	public RepurchaseJieyaCheck(byte[] data)
	{
		super(data);
		// The id is applied after super(data), so a packet built from bytes reports 7794 like one
		// built with the no-argument constructor.
		setFunctionId(FUNCTION_ID);
	}

	/**
	* 构造函数
	*/
	public RepurchaseJieyaCheck()
	{
		super(FUNCTION_ID);
	}

	/**
	* 状态
	*
	* @param actionFlag 状态
	*/
	public void setActionFlag(String actionFlag)
	{
		// A null dataset makes this call a silent no-op.
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("action_flag");
			// Only the first setter on an empty dataset appends a row, so later setters add
			// columns without adding rows.
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("action_flag", actionFlag);
		}
	}

	/**
	* 合同编号
	*
	* @param contractId 合同编号
	*/
	public void setContractId(String contractId)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("contract_id");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("contract_id", contractId);
		}
	}

	/**
	* 委托数量
	*
	* @param entrustAmount 委托数量
	*/
	public void setEntrustAmount(String entrustAmount)
	{
		if(mBizDataset != null)
		{
			// setEntrustAmount and getEntrustAmount both use the entrust_amount column name.
			mBizDataset.addColumn("entrust_amount");
			if(mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount", entrustAmount);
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
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	* 证券账号
	*
	* @param stockAccount 证券账号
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
	* 当前保证金折实率
	*
	* @return String 当前保证金折实率
	*/
	public String getAvMarginRatio()
	{
		return (mBizDataset != null ? mBizDataset.getString("av_margin_ratio") : "");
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
	* 委托数量
	*
	* @return String 委托数量
	*/
	public String getEntrustAmount()
	{
		// Reads the same entrust_amount column that setEntrustAmount writes.
		return (mBizDataset != null ? mBizDataset.getString("entrust_amount") : "");
	}



}
