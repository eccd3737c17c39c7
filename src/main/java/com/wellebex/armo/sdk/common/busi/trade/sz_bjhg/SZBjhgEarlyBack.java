/*
 * Builds an early-expiry sell-back request tagged with FUNCTION_ID 28518. It fills amount, entrust
 * date, exchange type and serial number into the inherited mBizDataset, and reads the entrust
 * number back from that same dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 新提前到期回售
*/
public class SZBjhgEarlyBack extends TradePacket {
    //新提前到期回售
    public static final int FUNCTION_ID = 28518;

    /**
    * 构造方法
    */
    public SZBjhgEarlyBack(byte[] buf) {        super(buf);
        // This runs after super(buf), so the buffer-built packet carries this class's id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgEarlyBack() {
        super(FUNCTION_ID);
    }

    /**
    * 设置【委托金额】
    */
    public void setEntrustBalance(String entrustBalance) {
        // This is skipped when mBizDataset is null. Otherwise the column is added and an empty
        // dataset gets one row before the amount string is written.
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
    * 设置委托序号
    */
    public void setSerialNo(String serialNo) {
        // This is written as a plain string like the other fields. The class has no getter for
        // serial_no.
        if(mBizDataset != null) {
            mBizDataset.addColumn("serial_no");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no",serialNo);
        }
    }

    /**
    * 获取委托编号
    */
    public String getEntrustNo() {
        // When there is no dataset this returns the empty string, not null.
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }
}
