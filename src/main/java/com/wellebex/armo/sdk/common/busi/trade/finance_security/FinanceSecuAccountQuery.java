/*
 * Builds request packets for function 10450 on the plain trade packet base. Two setters write
 * prodta_no and ta_code into the inherited business dataset, appending a row when it is empty.
 * Thirteen getters read reply columns by name, or return an empty string when there is no dataset.
 * prodta_no and ta_code also have getters, so the same column names serve the written and the read
 * values.
 */
package com.wellebex.armo.sdk.common.busi.trade.finance_security;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <p>Title: 理财证券 ，股票账号查询[功能号：10450]</p>
 * <p>Description: 理财证券 ，股票账号查询[功能号：10450]</p>
 */
public class FinanceSecuAccountQuery extends TradePacket {

    /**
     * Wraps received bytes, then sets FUNCTION_ID so the packet ends up tagged 10450.
     */
    public FinanceSecuAccountQuery(byte[] buffer) {

        super(buffer);
        this.setFunctionId(FUNCTION_ID);
    }

    public FinanceSecuAccountQuery() {

        super(FUNCTION_ID);
    }

    /**
     * The row is appended before updateString, because on a dataset with zero rows there is
     * nowhere to store the value. A null dataset drops it silently.
     */
    public void setProdtaNo(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("prodta_no");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("prodta_no", value);
        }
    }

    public void setTaCode(String value) {

        if (mBizDataset != null) {

            mBizDataset.addColumn("ta_code");
            if (mBizDataset.getRowCount() == 0) {

               mBizDataset.appendRow();
            }
            mBizDataset.updateString("ta_code", value);
        }
    }

    /**
     * Reply getters follow one rule: a null dataset gives an empty string, and otherwise the
     * result is whatever getString returns for that column.
     */
    public String getBranchNo() {

        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    public String getClientId() {

        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    public String getFundAccount() {

        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    public String getHolderStatus() {

        return mBizDataset != null ? mBizDataset.getString("holder_status") : "";
    }

    public String getIdKind() {

        return mBizDataset != null ? mBizDataset.getString("id_kind") : "";
    }

    public String getIdNo() {

        return mBizDataset != null ? mBizDataset.getString("id_no") : "";
    }

    public String getOpenDate() {

        return mBizDataset != null ? mBizDataset.getString("open_date") : "";
    }

    public String getPayorganId() {

        return mBizDataset != null ? mBizDataset.getString("payorgan_id") : "";
    }

    public String getProdtaNo() {

        return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
    }

    public String getSecumAccount() {

        return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
    }

    public String getStockAccount() {

        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    public String getTaCode() {

        return mBizDataset != null ? mBizDataset.getString("ta_code") : "";
    }

    public String getTradeAccount() {

        return mBizDataset != null ? mBizDataset.getString("trade_account") : "";
    }

    /**
     * Function number given to the superclass on creation and set again after wrapping a buffer.
     */
    public static final int FUNCTION_ID = 10450;
}
