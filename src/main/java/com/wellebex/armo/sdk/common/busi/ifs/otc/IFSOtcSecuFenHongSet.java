/*
 * Builds and reads packets for function 834017 on IFSTradePacket. Callers create one empty or from
 * a byte buffer and write account, product and dividend_way values through setters. Each setter
 * makes sure its column and a row exist before updating the value. The getters read init_date and
 * serial_no, which no setter writes. With a null mBizDataset the setters do nothing and the
 * getters return "".
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 基金分红方式设置
 */
public class IFSOtcSecuFenHongSet extends IFSTradePacket {

    /** 功能号 */
    public static final int FUNCTION_ID = 834017;

    /**
     * 带参构造函数
     * 
     * @param buffer
     */
    public IFSOtcSecuFenHongSet(byte[] buffer) {
        super(buffer);
        // Called after super(buffer), so FUNCTION_ID is the final id assigned on the buffer path.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数
     */
    public IFSOtcSecuFenHongSet() {
        super(FUNCTION_ID);
    }

    /**
     * 设置 client_id 值
     * 
     * @param value
     */
    public void setClientId(String value) {
        // Without a dataset the client id is silently discarded.
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            // Only an empty dataset gets a new row, so repeated setter calls never add rows of
            // their own.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", value);
        }
    }

    /**
     * 设置 dividend_way 值
     * 
     * @param value
     */
    public void setDividendWay(String value) {
        if (mBizDataset != null) {
            // dividend_way is written as any string the caller supplies; the allowed values are
            // not checked in this class.
            mBizDataset.addColumn("dividend_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("dividend_way", value);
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
     * 取 init_date 值
     * 
     * @return String 类型的 init_date 值
     */
    public String getInitDate() {
        // Read only: no setter here writes init_date, and a null dataset makes this return ""
        // instead of null.
        return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
    }

    /**
     * 取 serial_no 值
     * 
     * @return String 类型的 serial_no 值
     */
    public String getSerialNo() {
        // serial_no follows the same rule: it is read from the dataset as is, or "" when none
        // exists.
        return (mBizDataset != null) ? mBizDataset.getString("serial_no") : "";
    }

}
