/*
 * Builds and reads the packet for function 9128, an option position risk warning. The request sets
 * only money_type, in the single row of the inherited mBizDataset. Replies give notice text plus
 * option code and name, or empty strings when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 
 * 9128 OPT_HOLD_WARN_PACKET 期权持仓风险警示
 * 
 * **/
public class OptionHoldWarnPacket extends OptionTradePacket {

	public static final int FUNCTION_ID = 9128;

	/**
	 * 新建包
	 */
	public OptionHoldWarnPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 接收包
	 */
	public OptionHoldWarnPacket(byte[] abyBuff) {
		super(abyBuff);
		this.setFunctionId(FUNCTION_ID);
	}


	/**
	 * 币种
	 */
	public void setMoneyType(String data) {
		// With no dataset the value is dropped. Otherwise a row is appended only if none exists,
		// and money_type is written into it.
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("money_type", data);
		}
	}

	/**
	 * 提示信息
	 */
	public String getNoticeInfo() {
		return (mBizDataset != null) ? mBizDataset.getString("notice_info") : "";
	}
	
	/**
	 * 期权代码
	 */
	public String getOptionCode() {
		return (mBizDataset != null) ? mBizDataset.getString("option_code") : "";
	}
	
	/**
	 * 期权简称
	 */
	public String getOptionName() {
		return (mBizDataset != null) ? mBizDataset.getString("option_name") : "";
	}


}
