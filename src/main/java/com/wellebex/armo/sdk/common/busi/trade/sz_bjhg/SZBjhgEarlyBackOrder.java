/*
 * Builds an early-expiry sell-back order tagged with FUNCTION_ID 28521. Seven setters write
 * amount, entrust date, exchange type, sell-back date, sell-back type, serial number and stock
 * account into the inherited mBizDataset. One getter reads serial_no from that same dataset.
 * Because the serial number is both set and read through one column, the getter and setter work on
 * the same stored value.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 新提前到期回售委托
*/
public class SZBjhgEarlyBackOrder extends TradePacket {
    //新提前到期回售委托
    public static final int FUNCTION_ID = 28521;

    /**
    * 构造方法
    */
    public SZBjhgEarlyBackOrder(byte[] buf) {        super(buf);
        // This comes after super(buf), so the packet keeps this order's id whatever the buffer
        // held.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgEarlyBackOrder() {
        super(FUNCTION_ID);
    }

    /**
    * 设置【委托金额】
    */
    public void setEntrustBalance(String entrustBalance) {
        // A null dataset makes this a no-op. Otherwise the column is added, and a row is appended
        // first only if the dataset is empty.
        if(mBizDataset != null) {
            mBizDataset.addColumn("entrust_balance");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_balance",entrustBalance);
        }
    }

    /**
    * 设置【委托日期】
    */
    public void setEntrustDate(String entrustDate) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("entrust_date");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_date",entrustDate);
        }
    }

    /**
    * 设置市场类别
    */
    public void setExchangeType(String exchangeType) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type",exchangeType);
        }
    }

    /**
    * 设置回售日期
    */
    public void setPreDate(String preDate) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("pre_date");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("pre_date",preDate);
        }
    }

    /**
    * 设置提前回售类型
    */
    public void setQrpPreType(String qrpPreType) {
        // The sell-back type is stored as the caller's string with no check against a set of
        // allowed values.
        if(mBizDataset != null) {
            mBizDataset.addColumn("qrp_pre_type");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("qrp_pre_type",qrpPreType);
        }
    }

    /**
    * 设置委托序号
    */
    public void setSerialNo(String serialNo) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("serial_no");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no",serialNo);
        }
    }

    /**
    * 设置【深圳股东帐号】
    */
    public void setStockAccount(String stockAccount) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account",stockAccount);
        }
    }

    /**
    * 获取委托序号
    */
    public String getSerialNo() {
        // This reads the same serial_no column that setSerialNo writes. With no dataset it returns
        // the empty string.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }
}
