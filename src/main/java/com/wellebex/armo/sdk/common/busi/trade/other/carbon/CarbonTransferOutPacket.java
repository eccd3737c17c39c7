/*
 * Builds a transfer request from six string fields written into the inherited mBizDataset; the
 * class reads nothing back. Each setter adds its column, appends a row only when the dataset is
 * empty, and writes the value, doing nothing when no dataset is attached. The byte-array
 * constructor sets FUNCTION_ID after the superclass call; the no-argument one hands it to the
 * superclass.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**CAR_TRANSFER_OUT功能封装包
 */
public class CarbonTransferOutPacket extends OtherTradeMarketPacket
{
	/**
	 * Function number attached by both constructors.
	 */
	public static final int FUNCTION_ID = 306;
	public void setAmount(String value)
	{
		// With no dataset the value is lost without an error.
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("amount");
		// Guarantees one row to write into, without adding rows on later calls.
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("amount", value);
	}
	/**
	 * The reason is stored as given; no length or content check happens here.
	 */
	public void setReason(String value)
	{
		if (mBizDataset == null)
			return;
		mBizDataset.addColumn("reason");
		if (mBizDataset.getRowCount() == 0)
			mBizDataset.appendRow();
		
		mBizDataset.updateString("reason", value);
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
	public CarbonTransferOutPacket(byte[] serverPacket)
	{
		// The ID is stamped only after the superclass has received the bytes.
		super(serverPacket);
		setFunctionId(FUNCTION_ID);
			}
	/**
	 * 构造函数2
	 */
	public CarbonTransferOutPacket()
	{
		super(FUNCTION_ID);
	}
}
