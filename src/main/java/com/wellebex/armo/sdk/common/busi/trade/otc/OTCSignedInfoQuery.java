/*
 * Wraps a TradePacket under function id 13011 that stores its fields in the inherited mBizDataset.
 * It takes the same seven setter inputs as the other date-ranged queries: start_date, end_date,
 * exchange_type, position_str, request_num, stock_account and stock_code. Getters read
 * business_price, exchange_type, init_date, occur_amount, position_str and stock_code. Each setter
 * adds its column, appends a row only when the dataset is empty, then writes with updateString.
 * With a null mBizDataset, setters skip the write and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;


public class OTCSignedInfoQuery extends TradePacket {
    public static final int FUNCTION_ID = 13011;

    /**
     * Sets FUNCTION_ID only after super(buffer), which Java requires to run first.
     */
    public OTCSignedInfoQuery(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    public OTCSignedInfoQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Stores endDate unchecked; a null dataset makes this call a no-op.
     */
    public void setEndDate(String endDate) {
        if (mBizDataset != null) {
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
     * request_num is written here and never read back by this class.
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
     * Returns mBizDataset.getString for business_price, or "" only when the dataset is null; the
     * getters after it follow the same rule.
     */
    public String getBusinessPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("business_price");
        }return "";
    }

    public String getExchangeType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_type");
        }return "";
    }

    /**
     * No setter in this class writes init_date, so the value can only come from data placed in
     * mBizDataset by other code.
     */
    public String getInitDate() {
        if (mBizDataset != null) {
            return mBizDataset.getString("init_date");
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

    /**
     * Reads the stock_code column that setStockCode writes.
     */
    public String getStockCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_code");
        }return "";
    }
}
