package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 基金撤单
 */
public class IFSOtcSecuEntrustWithdraw extends IFSTradePacket {

    /** 功能号 */
    public static final int FUNCTION_ID = 834027;

    /**
     * 带参构造函数
     * 
     * @param buffer
     */
    public IFSOtcSecuEntrustWithdraw(byte[] buffer) {
        // The buffer constructor parses an existing packet, so the function id is set after super
        // to stamp this packet's id onto whatever the buffer carried.
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数
     */
    public IFSOtcSecuEntrustWithdraw() {
        // A new packet starts empty; the id passed to the base constructor fixes which service
        // request it builds.
        super(FUNCTION_ID);
    }

    /**
     * 设置 batch_no 值
     * 
     * @param value
     */
    public void setBatchNo(String value) {
        // With no dataset, this setter does nothing and gives no error, so the value is dropped.
        if (mBizDataset != null) {
            mBizDataset.addColumn("batch_no");
            // Only the first setter call on an empty dataset appends a row; later setters write
            // into that same row, so all fields go into one request record.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // The column is added before the write, so setting a field twice updates it in place.
            mBizDataset.updateString("batch_no", value);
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
     * 设置 entrust_no 值
     * 
     * @param value
     */
    public void setEntrustNo(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", value);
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
     * 设置 prod_type 值
     * 
     * @param value
     */
    public void setProdType(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_type", value);
        }
    }

    /**
     * 设置 secum_account 值
     * 
     * @param value
     */
    public void setSecumAccount(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("secum_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("secum_account", value);
        }
    }

    /**
     * 取 batch_no 值
     * 
     * @return String 类型的 batch_no 值
     */
    public String getBatchNo() {
        // With no dataset this returns an empty string, so an empty result can't tell a missing
        // dataset from an empty field.
        return (mBizDataset != null) ? mBizDataset.getString("batch_no") : "";
    }

    /**
     * 取 entrust_no 值
     * 
     * @return String 类型的 entrust_no 值
     */
    public String getEntrustNo() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 取 op_remark 值
     * 
     * @return String 类型的 op_remark 值
     */
    public String getOpRemark() {
        // op_remark has no setter here; it is only read from the reply.
        return (mBizDataset != null) ? mBizDataset.getString("op_remark") : "";
    }

    /**
     * 取 prod_type 值
     * 
     * @return String 类型的 prod_type 值
     */
    public String getProdType() {
        return (mBizDataset != null) ? mBizDataset.getString("prod_type") : "";
    }
}
