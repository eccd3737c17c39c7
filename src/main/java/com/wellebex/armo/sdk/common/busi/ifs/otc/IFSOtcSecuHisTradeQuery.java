/*
 * Builds the request for function 834033 and reads its results. The setters write query fields
 * into the inherited mBizDataset: date range, client and fund accounts, entrust number, product
 * code, prodta_no, position string, request count and secum account. The getters read result
 * columns from that dataset, such as business and entrust amounts and prices, entrust status and
 * time, error_no and report number. A null dataset makes every setter a no-op and every getter
 * return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 834033 IFS历史成交查询(个人)(取所有批量返回)
 */
public class IFSOtcSecuHisTradeQuery extends IFSTradePacket {
    /**
     * Function number sent with the packet; both constructors depend on it.
     */
    public static final int FUNCTION_ID = 834033;

    /**
     * The function id is set after super(data) parses the bytes, so FUNCTION_ID is the value
     * applied last.
     */
    public IFSOtcSecuHisTradeQuery(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuHisTradeQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Adds begin_date and appends a row only if the dataset is still empty, so a later setter
     * reuses that row rather than adding another. A first call on a 0-row packet appends a row; a
     * second setter sees 1 row and only updates.
     */
    public void setBeginDate(String beginDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("begin_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("begin_date", beginDate);
        }
    }

    /**
     * Overrides the base setter so that client_id goes into the business dataset with the same
     * null check and row handling.
     */
    @Override
    public void setClientId(String clientId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

    public void setEndDate(String endDate) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("end_date", endDate);
        }
    }

    /**
     * entrust_no is both a request field here and a result column read by getEntrustNo, under one
     * column name.
     */
    public void setEntrustNo(String entrustNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    @Override
    public void setFundAccount(String fundAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * Written through the shared pattern; because each setter guards the row itself, the order of
     * setter calls does not matter.
     */
    @Override
    public void setOpEntrustWay(String opEntrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    public void setProdCode(String prodCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    public void setProdtaNo(String prodtaNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prodta_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }

    /**
     * request_num is passed as a string and written without any numeric check.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    public void setSecumAccount(String secumAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("secum_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("secum_account", secumAccount);
        }
    }

    /**
     * Every getter returns an empty string when mBizDataset is null; otherwise it returns
     * getString on the named column.
     */
    public String getBusinessAmount() {
        return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
    }

    public String getBusinessPrice() {
        return mBizDataset != null ? mBizDataset.getString("business_price") : "";
    }

    public String getEntrustAmount() {
        return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }

    public String getEntrustDate() {
        return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
    }

    public String getEntrustNo() {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    public String getEntrustPrice() {
        return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
    }

    public String getEntrustStatus() {
        return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
    }

    public String getEntrustTime() {
        return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
    }

    /**
     * error_no is read as an ordinary data column of the business dataset, like the other result
     * fields.
     */
    public String getErrorNo() {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }

    public String getPositionStr() {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    public String getProdCode() {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
    }

    public String getProdName() {
        return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
    }

    public String getProdProp() {
        return mBizDataset != null ? mBizDataset.getString("prod_prop") : "";
    }

    public String getProdtaNo() {
        return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
    }

    public String getReportNo() {
        return mBizDataset != null ? mBizDataset.getString("report_no") : "";
    }

    public String getReportTime() {
        return mBizDataset != null ? mBizDataset.getString("report_time") : "";
    }

    /**
     * Reads secum_account, the column that setSecumAccount writes.
     */
    public String getSecumAccount() {
        return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
    }
}
