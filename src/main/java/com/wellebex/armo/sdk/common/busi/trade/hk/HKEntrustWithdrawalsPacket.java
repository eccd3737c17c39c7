/*
 * Builds a request for function 7765 on top of TradePacket, carrying entrust_no and exchange_type
 * in the inherited mBizDataset. getEntrustNo reads entrust_no back, or returns "" when there is no
 * dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

// Function Name : 香港市场委托撤单
public class HKEntrustWithdrawalsPacket extends TradePacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 7765;

	/**
	 * 对字节数组进行解析分析，构造Packet对象
	 * 
	 * @param buffer
	 *            数据缓冲区
	 */
	public HKEntrustWithdrawalsPacket(byte[] buffer) {
		super(buffer);
		// Set after super(buffer), so the packet is tagged with FUNCTION_ID once the parent
		// constructor has processed the bytes.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造操作数据
	 */
	public HKEntrustWithdrawalsPacket() {
		super(FUNCTION_ID);
	}

	public void setEntrustNo(String sEntrustNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_no");
			// Only the first setter called on an empty dataset appends a row. A later setter finds
			// a row already there and appends none.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_no", sEntrustNo);
		}
	}

	public void setExchangeType(String sExChangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", sExChangeType);
		}
	}

	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

}
