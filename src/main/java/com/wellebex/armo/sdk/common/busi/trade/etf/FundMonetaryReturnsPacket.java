/*
 * Builds request packets for function 28530 and reads their replies through string columns in the
 * inherited business dataset. Setters register a column, create the first row if the dataset has
 * no rows, and write the value by name. Getters read a column by name, or return an empty string
 * when there is no dataset. Both constructors leave the packet tagged with FUNCTION_ID: one passes
 * it to the superclass, the other sets it after wrapping a received buffer.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <p>Title: 货币基金日收益查询[功能号：28530]</p>
 * <p>Description: 货币基金日收益查询[功能号：28530]</p>
 */
public class FundMonetaryReturnsPacket extends TradePacket {

    /**
     * setFunctionId comes after super(buffer), so the packet carries 28530 once construction ends.
     */
    public FundMonetaryReturnsPacket(byte[] buffer) {

        super(buffer);
        this.setFunctionId(FUNCTION_ID);
    }

    /**
     * Creates an empty outgoing request whose function number is given to the superclass up front.
     */
    public FundMonetaryReturnsPacket() {

        super(FUNCTION_ID);
    }

    /**
     * Each setter appends a row only when getRowCount() is 0. With several setters called in any
     * order, only the first one appends, so every value goes into the dataset that already holds a
     * row. A null dataset drops the value without error.
     */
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

    /**
     * serial_no can be set here but has no matching getter in this class, unlike exchange_type,
     * position_str, stock_account and stock_code.
     */
    public void setSerialNo(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("serial_no");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no", value);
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
     * The getters only read. They never add a column or a row, so calling them leaves the
     * dataset's shape unchanged, and a null dataset yields an empty string.
     */
    public String getBranchNo() {

        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    public String getBusinessAmount() {

        return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
    }

    public String getBusinessBalance() {

        return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
    }

    public String getClientId() {

        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    public String getCurrDate() {

        return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
    }

    public String getCurrTime() {

        return mBizDataset != null ? mBizDataset.getString("curr_time") : "";
    }

    public String getEntrustBs() {

        return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
    }

    public String getEntrustNo() {

        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    public String getExchangeType() {

        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    public String getFundAccount() {

        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    public String getInitDate() {

        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    public String getPositionStr() {

        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * real_status and real_type, like the other reply columns here, come back as raw strings; this
     * class does no parsing or mapping.
     */
    public String getRealStatus() {

        return mBizDataset != null ? mBizDataset.getString("real_status") : "";
    }

    public String getRealType() {

        return mBizDataset != null ? mBizDataset.getString("real_type") : "";
    }

    public String getReportNo() {

        return mBizDataset != null ? mBizDataset.getString("report_no") : "";
    }

    public String getStockAccount() {

        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    public String getStockCode() {

        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * Function number stamped on every packet of this class by both constructors.
     */
    public static final int FUNCTION_ID = 28530;
}
