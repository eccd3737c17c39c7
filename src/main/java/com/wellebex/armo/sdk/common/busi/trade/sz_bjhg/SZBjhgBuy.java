/*
 * Builds a buy-order request tagged with FUNCTION_ID 28517 and reads back fields of its reply.
 * Setters put component code, stock code, entrust amount, exchange type and stock account into the
 * inherited mBizDataset. Getters read end_date and entrust_no from that same dataset. The amount
 * travels as a string, so the caller, not this class, decides its numeric format.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 买入委托
*/
public class SZBjhgBuy extends TradePacket {
    //买入委托
    public static final int FUNCTION_ID = 28517;

    /**
    * 构造方法
    */
    public SZBjhgBuy(byte[] buf) {        super(buf);
        // This is called after super(buf), so a packet built from received bytes still carries
        // this class's id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgBuy() {
        super(FUNCTION_ID);
    }

    /**
    * 设置组件代码
    */
    public void setComponentCode(String componentCode) {
        // With no dataset the call is dropped silently. Otherwise the column is added and an empty
        // dataset gets a row before the value is written. Because every setter does this, the
        // setters can be called in any order.
        if(mBizDataset != null) {
            mBizDataset.addColumn("component_code");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("component_code",componentCode);
        }
    }

    /**
    * 设置【委托金额】
    */
    public void setEntrustBalance(String entrustBalance) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("entrust_balance");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_balance",entrustBalance);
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
    * 设置证券代码
    */
    public void setStockCode(String stockCode) {
        if(mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code",stockCode);
        }
    }

    /**
    * 获取结束日期
    */
    public String getEndDate() {
        // Reply fields share the dataset with the request fields. With no dataset this returns the
        // empty string, not null.
        return mBizDataset != null ? mBizDataset.getString("end_date") : "";
    }

    /**
    * 获取委托编号
    */
    public String getEntrustNo() {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }
}
