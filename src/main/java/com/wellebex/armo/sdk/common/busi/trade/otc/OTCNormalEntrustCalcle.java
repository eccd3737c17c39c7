/*
 * Wraps a TradePacket under function id 13004 whose three setters write batch_flag, entrust_no and
 * exchange_type into the inherited mBizDataset. Its getters read entrust_no and init_date from
 * that dataset. Setters append a row only when none exists; with a null dataset, setters do
 * nothing and getters return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;



public class OTCNormalEntrustCalcle extends TradePacket {
	public static final int FUNCTION_ID = 13004;

    /**
     * Sets FUNCTION_ID after super(buffer), since the parent constructor call must come first.
     */
    public OTCNormalEntrustCalcle(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

	public OTCNormalEntrustCalcle() {
		super(FUNCTION_ID);
	}

    public void setBatchFlag(String batchFlag) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("batch_flag");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("batch_flag", batchFlag);
        }
    }

    /**
     * Writes the same entrust_no column that getEntrustNo reads.
     */
    public void setEntrustNo(String entrustNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_no");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

	public String getEntrustNo() {
		if (mBizDataset != null)
			return mBizDataset.getString("entrust_no");
		return "";
	}

	/**
	 * No setter here writes init_date, so this only returns a value placed in mBizDataset
	 * elsewhere, or "" when the dataset is null.
	 */
	public String getInitDate() {
		if (mBizDataset != null)
			return mBizDataset.getString("init_date");
		return "";
	}

}
