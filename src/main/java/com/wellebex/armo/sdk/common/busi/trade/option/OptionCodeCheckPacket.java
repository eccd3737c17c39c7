/*
 * Builds the request for function 9102 from an exchange type and an option code, both written as
 * string columns into mBizDataset (creating its first row if it has none), and reads notice_info
 * from the reply; without a dataset the setters do nothing and the getter returns the empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionCodeCheckPacket extends OptionTradePacket {
	public static final int FUNCTION_ID = 9102;

	public OptionCodeCheckPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public OptionCodeCheckPacket() {
		super(FUNCTION_ID);
	}

	@Override
	public void setExchangeType(String exchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	public void setOptionCode(String optionCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("option_code");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("option_code", optionCode);
		}
	}

	public String getNoticeInfo() {
		return mBizDataset != null ? mBizDataset.getString("notice_info") : "";
	}

}
