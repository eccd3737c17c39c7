/*
 * Builds the request for function 834006 and reads its results through the inherited mBizDataset.
 * Four setters write op_entrust_way, prod_code, prod_type and trans_type. The getters read result
 * columns such as client id and name, confer_no, entrust amount and price, record status and
 * serial number. With a null dataset, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 834006 IFS柜台意向报价查询(批量返回)
 */
public class IFSOtcSecuIntentQuoteQuery extends IFSTradePacket {
    /**
     * Function number for this packet; the byte-array constructor reapplies it after parsing.
     */
    public static final int FUNCTION_ID = 834006;

    /**
     * setFunctionId follows super(data), so FUNCTION_ID is the last function id applied.
     */
    public IFSOtcSecuIntentQuoteQuery(byte[] data) {
        super(data);
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuIntentQuoteQuery() {
        super(FUNCTION_ID);
    }

    /**
     * Overrides the base setter: it adds the column, appends a row only when there are none, then
     * writes the value. For example, a first setter on a new packet appends the single row, and
     * later setters update it without appending.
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

    public void setProdCode(String prodCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    /**
     * prod_type is also read back by getProdType under the same column name.
     */
    public void setProdType(String prodType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_type", prodType);
        }
    }

    public void setTransType(String transType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("trans_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("trans_type", transType);
        }
    }

    /**
     * Overrides the inherited getter so that client_id is read from the business dataset,
     * returning an empty string when there is no dataset.
     */
    @Override
    public String getClientId() {
        return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    public String getClientName() {
        return mBizDataset != null ? mBizDataset.getString("client_name") : "";
    }

    public String getConferNo() {
        return mBizDataset != null ? mBizDataset.getString("confer_no") : "";
    }

    public String getEntrustAmount() {
        return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
    }

    public String getEntrustPrice() {
        return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
    }

    public String getPhonecode() {
        return mBizDataset != null ? mBizDataset.getString("phonecode") : "";
    }

    public String getProdCode() {
        return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
    }

    public String getProdName() {
        return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
    }

    public String getProdType() {
        return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
    }

    public String getRecordStatus() {
        return mBizDataset != null ? mBizDataset.getString("record_status") : "";
    }

    public String getRemark() {
        return mBizDataset != null ? mBizDataset.getString("remark") : "";
    }

    public String getReportSeqno() {
        return mBizDataset != null ? mBizDataset.getString("report_seqno") : "";
    }

    public String getReportTime() {
        return mBizDataset != null ? mBizDataset.getString("report_time") : "";
    }

    public String getSerialNo() {
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }

    public String getSpareFlag() {
        return mBizDataset != null ? mBizDataset.getString("spare_flag") : "";
    }

    /**
     * Reads trans_type, the same column that setTransType writes.
     */
    public String getTransType() {
        return mBizDataset != null ? mBizDataset.getString("trans_type") : "";
    }

    public String getUnitCode() {
        return mBizDataset != null ? mBizDataset.getString("unit_code") : "";
    }
}
