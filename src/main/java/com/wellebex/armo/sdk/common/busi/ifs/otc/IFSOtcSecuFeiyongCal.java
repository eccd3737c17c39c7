/*
 * Wraps function 834030 as an IFSTradePacket. The caller fills request columns such as
 * entrust_amount, entrust_price and prod_code through string setters, then reads fare0_par,
 * fare0_ratio, fare_amount and occur_amount through getters. No setter writes those four reply
 * columns, so they only hold data placed in mBizDataset from elsewhere. Every setter follows one
 * pattern: add the column, append a row if the dataset is empty, then write the value. All of them
 * skip the work when mBizDataset is null, and the getters then return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 基金交易费用计算
 */
public class IFSOtcSecuFeiyongCal extends IFSTradePacket {

    /** 功能号 */
    public static final int FUNCTION_ID = 834030;

    /**
     * 带参构造函数
     * 
     * @param buffer
     */
    public IFSOtcSecuFeiyongCal(byte[] buffer) {
        super(buffer);
        // Set after super(buffer), so this id is the last one assigned, whatever the base
        // constructor did.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数
     */
    public IFSOtcSecuFeiyongCal() {
        // The no-argument path passes the id straight to the base constructor.
        super(FUNCTION_ID);
    }

    /**
     * 设置 client_id 值
     * 
     * @param value
     */
    public void setClientId(String value) {
        // A null dataset turns this call into a silent no-op.
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            // Guards the first write: on an empty dataset the row is created here, and once any
            // row exists no setter appends another.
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
            // The quantity is kept as text, and no numeric conversion or validation happens before
            // it is stored.
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_amount", value);
        }
    }

    /**
     * 设置 entrust_price 值
     * 
     * @param value
     */
    public void setEntrustPrice(String value) {
        if (mBizDataset != null) {
            // The price is stored as text too, so "1.2345" is written unchanged; no rounding or
            // scale is applied here.
            mBizDataset.addColumn("entrust_price");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_price", value);
        }
    }

    /**
     * 设置 entrust_way 值
     * 
     * @param value
     */
    public void setEntrustWay(String value) {
        if (mBizDataset != null) {
            // entrust_way and op_entrust_way (set below) are two distinct columns, and setting one
            // does not fill the other.
            mBizDataset.addColumn("entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_way", value);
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
     * 设置 prod_prop 值
     * 
     * @param value
     */
    public void setProdProp(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prod_prop");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_prop", value);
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
     * 取 fare0_par 值
     * 
     * @return String 类型的 fare0_par 值
     */
    public String getFare0Par() {
        // Reads fare0_par from the dataset; this class never writes it, and a null dataset yields
        // "" rather than null.
        return (mBizDataset != null) ? mBizDataset.getString("fare0_par") : "";
    }

    /**
     * 取 fare0_ratio 值
     * 
     * @return String 类型的 fare0_ratio 值
     */
    public String getFare0Ratio() {
        return (mBizDataset != null) ? mBizDataset.getString("fare0_ratio") : "";
    }

    /**
     * 取 fare_amount 值
     * 
     * @return String 类型的 fare_amount 值
     */
    public String getFareAmount() {
        // Like the other getters, it returns the raw string with no numeric parsing, so callers
        // must convert fare_amount themselves.
        return (mBizDataset != null) ? mBizDataset.getString("fare_amount") : "";
    }

    /**
     * 取 occur_amount 值
     * 
     * @return String 类型的 occur_amount 值
     */
    public String getOccurAmount() {
        // occur_amount is likewise only read here, and an absent dataset gives "".
        return (mBizDataset != null) ? mBizDataset.getString("occur_amount") : "";
    }
}
