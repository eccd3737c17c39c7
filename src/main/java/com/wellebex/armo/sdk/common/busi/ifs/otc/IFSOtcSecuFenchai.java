/*
 * Packet for function 834015 built on IFSTradePacket. Setters write allot_no, client_id,
 * entrust_amount, fund_account, match_code, op_entrust_way, prod_code and prodta_no into
 * mBizDataset. Each setter adds its column, creates a row when the dataset is empty, and then
 * writes the string, so call order does not matter. The getters return entrust_no and op_remark,
 * which this class never writes. A null dataset makes setters no-ops and getters return "".
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 基金分拆
 */
public class IFSOtcSecuFenchai extends IFSTradePacket {

    /** 功能号 */
    public static final int FUNCTION_ID = 834015;

    /**
     * 带参构造函数
     * 
     * @param buffer
     */
    public IFSOtcSecuFenchai(byte[] buffer) {
        super(buffer);
        // Applied after the base constructor has taken the buffer, so this id is the last one set
        // on a packet built from bytes.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数
     */
    public IFSOtcSecuFenchai() {
        // Here the id goes to the base constructor directly.
        super(FUNCTION_ID);
    }

    /**
     * 设置 allot_no 值
     * 
     * @param value
     */
    public void setAllotNo(String value) {
        // If mBizDataset is null the allot number is not stored and no error is raised.
        if (mBizDataset != null) {
            mBizDataset.addColumn("allot_no");
            // The first setter on an empty dataset appends the row; later setters find a count of
            // one or more and leave the rows alone.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("allot_no", value);
        }
    }

    /**
     * 设置 client_id 值
     * 
     * @param value
     */
    public void setClientId(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", value);
        }
    }

    /**
     * 设置 entrust_amount 值
     * 
     * @param value
     */
    public void setEntrustAmount(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // The amount is kept as the given string, for example "500", with no parsing or range
            // check.
            mBizDataset.updateString("entrust_amount", value);
        }
    }

    /**
     * 设置 fund_account 值
     * 
     * @param value
     */
    public void setFundAccount(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", value);
        }
    }

    /**
     * 设置 match_code 值
     * 
     * @param value
     */
    public void setMatchCode(String value) {
        if (mBizDataset != null) {
            // match_code gets its own column like every other field, with no check against the
            // other values.
            mBizDataset.addColumn("match_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("match_code", value);
        }
    }

    /**
     * 设置 op_entrust_way 值
     * 
     * @param value
     */
    public void setOpEntrustWay(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", value);
        }
    }

    /**
     * 设置 prod_code 值
     * 
     * @param value
     */
    public void setProdCode(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_code", value);
        }
    }

    /**
     * 设置 prodta_no 值
     * 
     * @param value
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

    /**
     * 取 entrust_no 值
     * 
     * @return String 类型的 entrust_no 值
     */
    public String getEntrustNo() {
        // Reads a column no setter writes; returns "" rather than null when the dataset is
        // missing.
        return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 取 op_remark 值
     * 
     * @return String 类型的 op_remark 值
     */
    public String getOpRemark() {
        // Same read-only pattern for op_remark, with "" as the fallback.
        return (mBizDataset != null) ? mBizDataset.getString("op_remark") : "";
    }
}
