/*
 * Wraps a TradePacket under function id 13012, using the inherited mBizDataset as the store for
 * every field. Setters take string values into named columns, and getters read string values back
 * by column name. Every member first checks mBizDataset for null: setters then do nothing and
 * getters return an empty string. Four columns have both a setter and a getter, so both sides
 * address the same column: exchange_type, position_str, stock_account and stock_code. The date
 * range, request_num and the other inputs can be set in any order, because each setter prepares
 * its own column and row.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;


public class OTCHistoryEntrustQuery extends TradePacket {
    /**
     * Function id that both constructors apply; the buffer constructor sets it only after
     * super(buffer) returns.
     */
    public static final int FUNCTION_ID = 13012;

    /**
     * Builds the packet from raw bytes through the parent, then sets FUNCTION_ID. The call has to
     * come second because Java requires super(...) to be the first statement.
     */
    public OTCHistoryEntrustQuery(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * Builds a packet without a buffer by passing FUNCTION_ID straight to the parent constructor,
     * so no separate setFunctionId call is needed here.
     */
    public OTCHistoryEntrustQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Writes endDate into end_date. If mBizDataset is null, the value is dropped without any
     * error, so the caller gets no sign that it was not stored.
     */
    public void setEndDate(String endDate) {
        if (mBizDataset != null) {
            // addColumn runs before updateString so the named column exists when it is written. A
            // row is appended only when the count is 0, so the first setter on an empty dataset
            // creates one row and later setters append nothing.
            mBizDataset.addColumn("end_date");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("end_date", endDate);
        }
    }

    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * Writes the same position_str column that getPositionStr reads.
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * Like the other setters, this stores the value as a string with no parsing or range check, so
     * requestNum reaches the dataset exactly as given.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("request_num", requestNum);
        }
    }

    public void setStartDate(String startDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("start_date");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("start_date", startDate);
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
     * Each getter from here on returns mBizDataset.getString for one column. The empty string
     * comes only from the null-dataset branch; what comes back for a column that was never filled
     * is up to getString.
     */
    public String getBatchNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("batch_no");
        }return "";
    }

    public String getBusinessAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_amount");
        }return "";
    }

    public String getBusinessBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_balance");
        }return "";
    }

    public String getBusinessPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_price");
        }return "";
    }

    public String getCurrMilltime() {
        if (mBizDataset != null) {
            return mBizDataset.getString("curr_milltime");
        }return "";
    }

    public String getEntrustAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_amount");
        }return "";
    }

    public String getEntrustDate() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_date");
        }return "";
    }

    public String getEntrustNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_no");
        }return "";
    }

    public String getEntrustPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_price");
        }return "";
    }

    public String getEntrustProp() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_prop");
        }return "";
    }

    public String getEntrustStatus() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_status");
        }return "";
    }

    public String getEntrustTime() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_time");
        }return "";
    }

    /**
     * Reads the exchange_type column that setExchangeType writes.
     */
    public String getExchangeType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_type");
        }return "";
    }

    public String getFrozenBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("frozen_balance");
        }return "";
    }

    public String getPositionStr() {
        if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        }return "";
    }

    public String getReportMilltime() {
        if (mBizDataset != null) {
            return mBizDataset.getString("report_milltime");
        }return "";
    }

    public String getReportNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("report_no");
        }return "";
    }

    public String getReportTime() {
        if (mBizDataset != null) {
            return mBizDataset.getString("report_time");
        }return "";
    }

    public String getSeatNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("seat_no");
        }return "";
    }

    /**
     * Reads the stock_account column that setStockAccount writes.
     */
    public String getStockAccount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_account");
        }return "";
    }

    public String getStockCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_code");
        }return "";
    }

    public String getStockName() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_name");
        }return "";
    }

    public String getStockType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_type");
        }return "";
    }

    /**
     * Like every reader here, this returns "" when mBizDataset is null, so a caller cannot tell a
     * missing dataset apart from a field whose value is itself empty.
     */
    public String getWithdrawAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("withdraw_amount");
        }return "";
    }
}
