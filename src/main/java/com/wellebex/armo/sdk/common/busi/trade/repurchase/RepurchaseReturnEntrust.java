/*
 * Builds a TradePacket request from seven string fields. Each field is written into the one shared
 * row of the inherited mBizDataset. The class defines no getters of its own. Every setter does
 * nothing while mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseReturnEntrust extends
		TradePacket {

	public static final int FUNCTION_ID = 28538;

	/**
	 * super(buff) runs first, then the function id is set, so this class's FUNCTION_ID is what the
	 * packet carries.
	 */
	public RepurchaseReturnEntrust(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	public RepurchaseReturnEntrust() {
		super(FUNCTION_ID);
	}

	public void setContractId(String sContractId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("contract_id");
			// Appends a row only for an empty dataset. The first setter called creates the row and
			// later setters reuse it, whatever their order.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("contract_id", sContractId);
		}
	}

	public void setEntrustBalance(String sEntrustBalance) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_balance");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_balance", sEntrustBalance);
		}
	}

	/**
	 * Overrides the inherited setter so exchange_type is written into mBizDataset with the other
	 * fields.
	 */
	@Override
	public void setExchangeType(String sExchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", sExchangeType);
		}
	}

	public void setRemark(String sRemark) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("remark");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("remark", sRemark);
		}
	}

	public void setSrpApplyType(String sSrpApplyType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("srp_apply_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("srp_apply_type", sSrpApplyType);
		}
	}

	public void setSrpKind(String sSrpKind) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("srp_kind");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("srp_kind", sSrpKind);
		}
	}

	/**
	 * Last request field; like the rest, it is a string column and is skipped entirely when the
	 * dataset is missing.
	 */
	public void setStockCode(String sStockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", sStockCode);
		}
	}
}
