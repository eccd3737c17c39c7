/*
 * Builds the option request for function number 9149 on OptionTradePacket; its only input is
 * agreement_id, written into the inherited mBizDataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionAutoExeRemovePacket extends com.wellebex.armo.sdk.common.busi.trade.option.OptionTradePacket {

	/* 功能号 */
	public final static int FUNCTION_ID = 9149;

	/**
	 * 生成一个新的可发送的请求包。
	 */
	public OptionAutoExeRemovePacket() {
		super(FUNCTION_ID);
	}

	public OptionAutoExeRemovePacket(byte[] b) {
		super(b);
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 设置(agreement_id)字段数据
	 * 
	 * @param agreement_id
	 *            预约号
	 */
	public void setAgreementId(String agreement_id) {
		if (this.mBizDataset != null) {
			this.mBizDataset.addColumn("agreement_id");
			// Appends a row only when the dataset has none, so repeated calls add no further rows.
			if (this.mBizDataset.getRowCount() == 0) {
				this.mBizDataset.appendRow();
			}
			this.mBizDataset.updateString("agreement_id", agreement_id);
		}
	}

}
