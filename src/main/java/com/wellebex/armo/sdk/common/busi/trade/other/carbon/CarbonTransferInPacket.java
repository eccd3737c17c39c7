/*
 * Builds a transfer request from five string fields written into the inherited mBizDataset and has
 * no reply getters. Each setter adds its column, ensures one row exists and writes the value,
 * returning quietly when no dataset is attached. One constructor wraps received bytes and then
 * sets FUNCTION_ID; the other passes FUNCTION_ID to the superclass.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**CAR_TRANSFER_IN功能封装包
 */
public class CarbonTransferInPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number attached by both constructors.
	 */
	public static final int FUNCTION_ID = 305;
	public void setAmount(String value)
	{
		// With no dataset the amount is dropped silently.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("amount");
		// Only the first write into an empty dataset adds a row.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("amount", value);
	}
	public void setStockAccount(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_account");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_account", value);
	}
	public void setStockCode(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_code");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_code", value);
	}
	public void setStockKind(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_kind");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_kind", value);
	}
	public void setStockPassword(String value)
	{
		// The password goes into its column the same way as every other field.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("stock_password");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("stock_password", value);
	}
	
	/**
	 * 构造函数1
	 * @param serverPacket 服务器数据报文
	 */
	public CarbonTransferInPacket(byte[] serverPacket)
	{
		// The ID is set after the superclass has taken the bytes.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonTransferInPacket()
	{
		super(FUNCTION_ID);
	}
}
