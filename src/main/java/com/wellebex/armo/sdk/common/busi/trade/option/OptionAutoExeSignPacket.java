/*
 * Builds the request for function 9147 by writing string fields into the inherited dataset
 * mBizDataset. Each setter follows the same steps: it does nothing when no dataset exists, makes
 * sure the column exists, creates a data row if the dataset is still empty, then stores the value.
 * For row creation the setters can run in any order, since whichever runs first appends the row
 * and the rest find it already there.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionAutoExeSignPacket extends OptionTradePacket {
	public static final int FUNCTION_ID = 9147;

	public OptionAutoExeSignPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public OptionAutoExeSignPacket() {
		super(FUNCTION_ID);
	}

	public void setAgreeAmount(String agreeAmount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("agree_amount");
			// A row is appended only when there are none, so setters never add a second row.
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("agree_amount", agreeAmount);
		}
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

	public void setOptexeStgKind(String optexeStgKind) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("optexe_stg_kind");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("optexe_stg_kind", optexeStgKind);
		}
	}

	public void setOptexeStgValue(String optexeStgValue) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("optexe_stg_value");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("optexe_stg_value", optexeStgValue);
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

	public void setRemark(String remark) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("remark");
			if (0 == mBizDataset.getRowCount())
				mBizDataset.appendRow();
			mBizDataset.updateString("remark", remark);
		}
	}

}
