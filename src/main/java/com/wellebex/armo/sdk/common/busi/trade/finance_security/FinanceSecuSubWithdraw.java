/*
 * Models the withdrawal of a custom sub-product reservation as a TradePacket with FUNCTION_ID
 * 10075. The contract number is its only input field, and it reads back the initial date and
 * serial number from the inherited dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FinanceSecuSubWithdraw extends TradePacket{


    /**
	 * 定制子产品撤预约
	 * 设置合同序号
	 */
	public void setAllotNo(String s) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("allot_no");
			if (mBizDataset.getRowCount() == 0) { mBizDataset.appendRow(); }
			mBizDataset.updateString("allot_no", s);

		}
	}
	/**
	 * 定制子产品撤预约
	 * 获取初始日期YYYYMMDD
	 */
	public String getInitDate() {
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}
	/**
	 * 定制子产品撤预约
	 * 获取流水号
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
	public FinanceSecuSubWithdraw(byte[] buff) {
		super(buff);
		// Tags a packet built from bytes with 10075 after the superclass constructor runs.
		setFunctionId(FUNCTION_ID);
	}
	public FinanceSecuSubWithdraw() {
		super(FUNCTION_ID);
	}
	public final static int FUNCTION_ID = 10075;
}
