/*
 * Builds and reads packets for function 834014 on top of IFSTradePacket. A caller creates one,
 * either empty or from a received byte buffer, fills the business dataset mBizDataset through the
 * setters, and reads reply columns through the getters. Each setter adds its column, makes sure
 * the dataset has a row, then writes its string, so setters can run in any order. The getters read
 * init_date and serial_no, which no setter here writes. When mBizDataset is null, setters do
 * nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 基金转换
 */
public class IFSOtcSecuExchange extends IFSTradePacket {

    /** 功能号 */
    public static final int FUNCTION_ID = 834014;

    /**
     * 带参构造函数
     * 
     * @param buffer
     */
    public IFSOtcSecuExchange(byte[] buffer) {
        // The buffer goes to the base class first; how its bytes are read is decided there, not in
        // this class.
        super(buffer);
        // Runs after the base constructor, so FUNCTION_ID is the last function id assigned to a
        // packet built from bytes.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数
     */
    public IFSOtcSecuExchange() {
        // On the empty path the id is handed to the base constructor instead of being set
        // afterwards.
        super(FUNCTION_ID);
    }

    /**
     * 设置 allot_no 值
     * 
     * @param value
     */
    public void setAllotNo(String value) {
        // With no dataset the value is dropped without error, and the caller gets no sign that
        // nothing was stored.
        if (mBizDataset != null) {
            mBizDataset.addColumn("allot_no");
            // Only the first setter to run on an empty dataset appends a row; later ones see a
            // count of one or more and append nothing, so calling several setters does not add a
            // row each.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("allot_no", value);
        }
    }

    /**
     * 设置 amount 值
     * 
     * @param value
     */
    public void setAmount(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // The amount is passed as a String: nothing here parses it or checks its range, so a
            // value like "1000.00" is written exactly as given.
            mBizDataset.updateString("amount", value);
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
     * 设置 exceedflag 值
     * 
     * @param value
     */
    public void setExceedflag(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exceedflag");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exceedflag", value);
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
     * 设置 switch_prod_code 值
     * 
     * @param value
     */
    public void setSwitchProdCode(String value) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("switch_prod_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // switch_prod_code is a column separate from prod_code, and no check here compares the
            // two.
            mBizDataset.updateString("switch_prod_code", value);
        }
    }

    /**
     * 取 init_date 值
     * 
     * @return String 类型的 init_date 值
     */
    public String getInitDate() {
        // Returns "" when mBizDataset is null; otherwise it returns whatever getString yields for
        // init_date, which only code outside this class can have filled, since no setter writes
        // it.
        return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
    }

    /**
     * 取 serial_no 值
     * 
     * @return String 类型的 serial_no 值
     */
    public String getSerialNo() {
        // Same pattern as getInitDate: this class reads serial_no but never writes it.
        return (mBizDataset != null) ? mBizDataset.getString("serial_no") : "";
    }

}
