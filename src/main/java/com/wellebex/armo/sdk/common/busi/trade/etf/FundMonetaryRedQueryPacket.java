/*
 * Builds request packets for function 28529 and reads its replies, using string columns in the
 * inherited business dataset. Callers fill the request through the setters and read reply fields
 * through the getters. Each setter adds its column and appends a row only while the dataset has
 * none, so the first setter called creates the row and later setters do not append another. When
 * the dataset is null, setters do nothing and getters return an empty string instead of failing.
 * The byte-array constructor wraps a received buffer and then stamps this class's function number
 * on it.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <p>Title: 货币基金托管赎回委托查询[功能号：28529]</p>
 * <p>Description: 货币基金托管赎回委托查询[功能号：28529]</p>
 */
public class FundMonetaryRedQueryPacket extends TradePacket {

    /**
     * Wraps received bytes. setFunctionId runs after the superclass constructor, so the number
     * this class sets is the last one applied, whatever the superclass did while handling the
     * buffer.
     */
    public FundMonetaryRedQueryPacket(byte[] buffer) {

        super(buffer);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * Starts an outgoing request: the superclass gets FUNCTION_ID directly instead of a buffer.
     */
    public FundMonetaryRedQueryPacket() {

        super(FUNCTION_ID);
    }

    /**
     * Each setter takes the same three steps: register the column, make sure a row exists, then
     * write the value by column name. The row check must come before updateString, because a fresh
     * dataset has no row to hold the value. With a row count of 0, one row is appended; with 1 or
     * more, none is. A null dataset makes the call a silent no-op, so the value is dropped without
     * any error.
     */
    public void setActionIn(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("action_in");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("action_in", value);
        }
    }

    /**
     * entrust_no, exchange_type, position_str, stock_account and stock_code each have both a
     * setter and a getter in this class, so one column name serves both the written and the read
     * value.
     */
    public void setEntrustNo(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", value);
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

    public void setPositionStr(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", value);
        }
    }

    /**
     * Like the other setters, any string is accepted as is; no value is checked or converted
     * before it is stored.
     */
    public void setQueryType(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_type", value);
        }
    }

    public void setRequestNum(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", value);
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
     * Each getter reads one column by name and falls back to an empty string only when the dataset
     * is null. What getString returns for an absent column or an empty dataset is decided by the
     * dataset.
     */
    public String getBranchNo() {

        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    public String getCancelFlag() {

        return mBizDataset != null ? mBizDataset.getString("cancel_flag") : "";
    }

    public String getCurrDate() {

        return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
    }

    public String getCurrTime() {

        return mBizDataset != null ? mBizDataset.getString("curr_time") : "";
    }

    public String getEntrustAmount() {

        return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }

    public String getEntrustBalance() {

        return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
    }

    public String getEntrustBs() {

        return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
    }

    public String getEntrustNo() {

        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    public String getEntrustProp() {

        return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
    }

    public String getEntrustStatus() {

        return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
    }

    public String getEntrustType() {

        return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
    }

    public String getExchangeType() {

        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    public String getFundAccount() {

        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    public String getPositionStr() {

        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    public String getReportTime() {

        return mBizDataset != null ? mBizDataset.getString("report_time") : "";
    }

    public String getStockAccount() {

        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    public String getStockCode() {

        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    public String getStockName() {

        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * Function number for this class, passed to the superclass on creation and applied again after
     * a buffer is wrapped.
     */
    public static final int FUNCTION_ID = 28529;
}
