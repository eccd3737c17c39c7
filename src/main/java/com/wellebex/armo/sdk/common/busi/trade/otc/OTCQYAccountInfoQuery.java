/*
 * Wraps a TradePacket under function id 13016 that keeps its fields in the inherited mBizDataset.
 * Four setters write exchange_type, position_str, request_num and stock_account. Getters read
 * account and holder columns back, among them fund_account, holder_name, holder_status and
 * seat_no. Three columns are shared by both sides: exchange_type, position_str and stock_account.
 * Every member first checks mBizDataset for null; setters then skip the write and getters return
 * an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;


public class OTCQYAccountInfoQuery extends TradePacket {
    public static final int FUNCTION_ID = 13016;

    /**
     * The parent handles the bytes; FUNCTION_ID is set afterwards because super(buffer) has to be
     * the constructor's first statement.
     */
    public OTCQYAccountInfoQuery(byte[] buffer) {
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * Hands FUNCTION_ID to the parent constructor directly, without a buffer.
     */
    public OTCQYAccountInfoQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Adds the column, appends a row only if the dataset is still empty, then writes the value, so
     * repeated setter calls never add more than the one row.
     */
    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * Writes the position_str column that getPositionStr reads back.
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * request_num has no getter in this class, so the value is only written.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("request_num", requestNum);
        }
    }

    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * Every getter below returns mBizDataset.getString for its column. The "" result comes only
     * from a null dataset; an unfilled column yields whatever getString returns.
     */
    public String getAssetProp() {
        if (mBizDataset != null) {
            return mBizDataset.getString("asset_prop");
        }return "";
    }

    public String getExchangeType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_type");
        }return "";
    }

    public String getFundAccount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("fund_account");
        }return "";
    }

    public String getHolderName() {
        if (mBizDataset != null) {
            return mBizDataset.getString("holder_name");
        }return "";
    }

    public String getHolderRights() {
        if (mBizDataset != null) {
            return mBizDataset.getString("holder_rights");
        }return "";
    }

    public String getHolderStatus() {
        if (mBizDataset != null) {
            return mBizDataset.getString("holder_status");
        }return "";
    }

    public String getMainFlag() {
        if (mBizDataset != null) {
            return mBizDataset.getString("main_flag");
        }return "";
    }

    public String getOtcholderKind() {
        if (mBizDataset != null) {
            return mBizDataset.getString("otcholder_kind");
        }return "";
    }

    public String getPhoneCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("phone_code");
        }return "";
    }

    public String getPositionStr() {
        if (mBizDataset != null) {
            return mBizDataset.getString("position_str");
        }return "";
    }

    /**
     * Reads the column named register, which has no setter here.
     */
    public String getRegister() {
        if (mBizDataset != null) {
            return mBizDataset.getString("register");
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
}
