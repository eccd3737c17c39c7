/*
 * Builds the request for function 834032 and reads its results, using the business dataset
 * inherited from IFSTradePacket. The setters put query fields into mBizDataset: a begin and end
 * date, client, fund and secum accounts, product code, prodta_no, position string and request
 * count. The getters read result columns back out of the same dataset, such as fares, amounts,
 * prices, dates and product names. Every setter does nothing, and every getter returns an empty
 * string, when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 834032 IFS历史流水(个人)(取所有批量返回)
 */
public class IFSOtcSecuHisFlowQuery extends IFSTradePacket {
    /**
     * Function number for this packet: the no-argument constructor passes it to the base class,
     * and the byte-array constructor applies it after parsing.
     */
    public static final int FUNCTION_ID = 834032;

    /**
     * super(data) handles the received bytes first, and setFunctionId runs afterwards, so
     * FUNCTION_ID is the last function id applied to the packet.
     */
    public IFSOtcSecuHisFlowQuery(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * Starts an outgoing request, whose dataset the setters below then fill one column at a time.
     */
    public IFSOtcSecuHisFlowQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Adds the begin_date column and writes the value, appending a row first only when the dataset
     * has none. For example, on a new packet with 0 rows this call appends one row; a later
     * setEndDate call then finds 1 row and appends nothing. The whole call is skipped when
     * mBizDataset is null.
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
     * Overrides the inherited setter so that client_id is written into the business dataset
     * through the same add-column, ensure-row and update steps.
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
     * Same pattern for fund_account, in place of the inherited setFundAccount.
     */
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
     * Each setter checks the row count for itself, so the setters can be called in any order.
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

    /**
     * Uses the same position_str column name that getPositionStr reads.
     */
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
     * request_num is written as a string, like every field here, and is not checked as a number
     * first.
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
     * Each getter reads one named column with getString. It returns an empty string when there is
     * no dataset, so an empty result can come either from a missing dataset or from the data
     * itself.
     */
    public String getBusinessFlag() {
        return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
    }

    public String getBusinessPrice() {
        return mBizDataset != null ? mBizDataset.getString("business_price") : "";
    }

    public String getBusinessTime() {
        return mBizDataset != null ? mBizDataset.getString("business_time") : "";
    }

    public String getChargeType() {
        return mBizDataset != null ? mBizDataset.getString("charge_type") : "";
    }

    public String getEntrustDate() {
        return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
    }

    public String getEntrustNo() {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * fare0 through fare3 and farex are separate columns, and each has its own getter.
     */
    public String getFare0() {
        return mBizDataset != null ? mBizDataset.getString("fare0") : "";
    }

    public String getFare1() {
        return mBizDataset != null ? mBizDataset.getString("fare1") : "";
    }

    public String getFare2() {
        return mBizDataset != null ? mBizDataset.getString("fare2") : "";
    }

    public String getFare3() {
        return mBizDataset != null ? mBizDataset.getString("fare3") : "";
    }

    public String getFarex() {
        return mBizDataset != null ? mBizDataset.getString("farex") : "";
    }

    public String getInitDate() {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    public String getInterest() {
        return mBizDataset != null ? mBizDataset.getString("interest") : "";
    }

    public String getInterestTax() {
        return mBizDataset != null ? mBizDataset.getString("interest_tax") : "";
    }

    public String getNav() {
        return mBizDataset != null ? mBizDataset.getString("nav") : "";
    }

    public String getOccurAmount() {
        return mBizDataset != null ? mBizDataset.getString("occur_amount") : "";
    }

    public String getOccurBalance() {
        return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
    }

    public String getOtherFare() {
        return mBizDataset != null ? mBizDataset.getString("other_fare") : "";
    }

    public String getPositionStr() {
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    public String getPostAmount() {
        return mBizDataset != null ? mBizDataset.getString("post_amount") : "";
    }

    public String getProdCode() {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
    }

    public String getProdName() {
        return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
    }

    public String getProdtaNo() {
        return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
    }

    public String getRatioSx() {
        return mBizDataset != null ? mBizDataset.getString("ratio_sx") : "";
    }

    public String getRemark() {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }

    public String getReportNo() {
        return mBizDataset != null ? mBizDataset.getString("report_no") : "";
    }

    public String getSaleFare() {
        return mBizDataset != null ? mBizDataset.getString("sale_fare") : "";
    }

    /**
     * Reads the secum_account column, the same name setSecumAccount writes.
     */
    public String getSecumAccount() {
        return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
    }

    public String getTaFare() {
        return mBizDataset != null ? mBizDataset.getString("ta_fare") : "";
    }
}
