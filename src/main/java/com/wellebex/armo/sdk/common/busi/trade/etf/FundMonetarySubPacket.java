/*
 * Builds request packets for function 28526: four setters write string columns into the inherited
 * business dataset, and one getter reads entrust_no back. Each setter registers its column and
 * appends a row only when none exists. A null dataset turns setters into no-ops and makes the
 * getter return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <p>Title: 货币基金托管申购[功能号：28526]</p>
 * <p>Description: 货币基金托管申购[功能号：28526]</p>
 */
public class FundMonetarySubPacket extends TradePacket {

    public FundMonetarySubPacket(byte[] buffer) {

        super(buffer);
        this.setFunctionId(FUNCTION_ID);
    }

    public FundMonetarySubPacket() {

        super(FUNCTION_ID);
    }

    /**
     * The value is stored as the caller's string; no number format is checked here.
     */
    public void setEntrustBalance(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("entrust_balance");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_balance", value);
        }
    }

    public void setExchangeType(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", value);
        }
    }

    public void setStockAccount(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", value);
        }
    }

    public void setStockCode(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", value);
        }
    }

    /**
     * The only read accessor in this class; entrust_no has no setter here.
     */
    public String getEntrustNo() {

        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * Function number applied by both constructors.
     */
    public static final int FUNCTION_ID = 28526;
}
