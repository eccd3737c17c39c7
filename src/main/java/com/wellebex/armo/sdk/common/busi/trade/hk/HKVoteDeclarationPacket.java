/*
 * Builds a vote declaration request. The setters put the stock, the account, the settlement code,
 * the notice, the motion, the ISIN and the approve, oppose and waive counts into the inherited
 * mBizDataset. The reply's request id is read with getRequestId. Each setter adds its column and
 * appends a row only while the dataset is empty, so the first setter called creates the row and
 * the rest skip appendRow. When mBizDataset is null, every setter returns without doing anything.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKVoteDeclarationPacket extends TradePacket {
	public static final int FUNCTION_ID = 284;
	/**
	 * 构造函数
	 * @param data
	 */
	public HKVoteDeclarationPacket(byte[] data)
	{
		super(data);
		// This runs after super(data) returns, so this id is the last one this constructor
		// applies, the same one the no-argument constructor passes.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造函数
	 */
	public HKVoteDeclarationPacket(){
		super(FUNCTION_ID);
	}
	
	/* --- 输入字段 --- */ 
	
	/**
	 * 设置赞成票数
	 * @param approve_amount
	 */
	public void setApproveAmount(String approve_amount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("approve_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// Counts are stored as given strings without parsing, so a non-numeric or negative
			// value reaches the dataset unchanged.
			mBizDataset.updateString("approve_amount", approve_amount);
		}
	}
	
	/**
	 * 设置isin代码
	 * @param isin_code
	 */
	public void setIsinCode(String isin_code)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("isin_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("isin_code", isin_code);
		}
	}
	
	/**
	 * 设置提案号
	 * @param motion_id
	 */
	public void setMotionId(String motion_id)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("motion_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("motion_id", motion_id);
		}
	}
	
	/**
	 * 设置反对票数
	 * @param oppose_amount
	 */
	public void setOpposeAmount(String oppose_amount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("oppose_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("oppose_amount", oppose_amount);
		}
	}
	
	/**
	 * 设置公告号
	 * @param placard_id
	 */
	public void setPlacardId(String placard_id)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("placard_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("placard_id", placard_id);
		}
	}
	
	/**
	 * 设置结算处代码
	 * @param settle_id
	 */
	public void setSettleId(String settle_id)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("settle_id");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("settle_id", settle_id);
		}
	}
	
	/**
	 * 设置股票账号
	 * @param stock_account
	 */
	public void setStockAccount(String stock_account)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stock_account);
		}
	}
	
	/**
	 * 设置股票代码
	 * @param stock_code
	 */
	public void setStockCode(String stock_code)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			// If mBizDataset is null this returns silently, so the caller gets no sign that the
			// field was dropped.
			mBizDataset.updateString("stock_code", stock_code);
		}
	}
	
	/**
	 * 设置弃权票数
	 * @param waive_amount
	 */
	public void setWaiveAmount(String waive_amount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("waive_amount");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("waive_amount", waive_amount);
		}
	}

	/* -------- 输出字段 --------  */ 
	/**
	 * 请求号
	 * @return
	 */
	public String getRequestId()
	{
		// This is the only output column here. An empty string means mBizDataset was null.
		return mBizDataset != null ? mBizDataset.getString("request_id") : "";
	}
}
