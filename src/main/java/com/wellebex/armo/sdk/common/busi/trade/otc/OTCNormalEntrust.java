/*
 * Wraps a TradePacket under function id 13003 that stores seven string inputs in the inherited
 * mBizDataset through setters. The same dataset also exposes entrust_no and init_date through
 * getters. Setters add their column, append a row only when the dataset has none, then call
 * updateString. If mBizDataset is null, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;



public class OTCNormalEntrust extends TradePacket {
	public static final int FUNCTION_ID = 13003;

    /**
     * Passes the bytes to the parent first, as Java requires, and then sets FUNCTION_ID.
     */
    public OTCNormalEntrust(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

	public OTCNormalEntrust() {
		super(FUNCTION_ID);
	}

    /**
     * The first setter called on an empty dataset appends the row. Any later setter sees a row
     * count above 0 and appends nothing, so call order among the setters does not change the row
     * count.
     */
    public void setBatchNo(String batchNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("batch_no");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("batch_no", batchNo);
        }
    }

    public void setEntrustAmount(String entrustAmount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_amount");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

    public void setEntrustPrice(String entrustPrice) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_price");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

    public void setEntrustProp(String entrustProp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_prop");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("entrust_prop", entrustProp);
        }
    }

    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("stock_code", stockCode);
        }
    }

	/**
	 * No setter in this class writes entrust_no or init_date, so both getters only read values
	 * that reached mBizDataset by some other path.
	 */
	public String getEntrustNo() {
		if (mBizDataset != null)
			return mBizDataset.getString("entrust_no");
		return "";
	}

	/**
	 * Returns "" when mBizDataset is null, the same as getEntrustNo.
	 */
	public String getInitDate() {
		if (mBizDataset != null)
			return mBizDataset.getString("init_date");
		return "";
	}

}
