/*
 * Wraps a TradePacket under function id 13010, keeping its fields in the inherited mBizDataset.
 * Seven setters write a start and end date, exchange_type, position_str, request_num,
 * stock_account and stock_code. Getters read exchange_type, occur_amount, position_str, remark,
 * serial_no and stock_code. Three of those columns also have setters: exchange_type, position_str
 * and stock_code. When mBizDataset is null, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;


public class OTCSetNumInfoQuery extends TradePacket {
    public static final int FUNCTION_ID = 13010;

    /**
     * Runs the parent's byte constructor first, as Java requires, then sets FUNCTION_ID.
     */
    public OTCSetNumInfoQuery(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    public OTCSetNumInfoQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Stores endDate as given, with no parsing or ordering check against start_date.
     */
    public void setEndDate(String endDate) {
        if (mBizDataset != null) {
            // The column is added before the write so updateString can address it by name. The row
            // is appended only on an empty dataset, so the first setter called creates it
            // whichever one that is.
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

    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("position_str", positionStr);
        }
    }

    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * start_date and end_date are separate columns written by separate calls; nothing here
     * requires one to be set before the other.
     */
    public void setStartDate(String startDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("start_date");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("start_date", startDate);
        }
    }

    /**
     * stock_account has a setter but no getter in this class.
     */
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
     * Each getter returns mBizDataset.getString for one column; "" is returned only when the
     * dataset is null.
     */
    public String getExchangeType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_type");
        }return "";
    }

    public String getOccurAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("occur_amount");
        }return "";
    }

    public String getPositionStr() {
        if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        }return "";
    }

    public String getRemark() {
        if (mBizDataset != null) {
            return mBizDataset.getString("remark");
        }return "";
    }

    public String getSerialNo() {
        if (mBizDataset != null) {
            return mBizDataset.getString("serial_no");
        }return "";
    }

    /**
     * Reads the stock_code column that setStockCode writes.
     */
    public String getStockCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_code");
        }return "";
    }
}
