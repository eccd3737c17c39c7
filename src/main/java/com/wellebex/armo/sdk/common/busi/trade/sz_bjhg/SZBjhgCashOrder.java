/*
 * Builds a cash subscription and redemption order tagged with FUNCTION_ID 28513. Setters write the
 * action flag and the entrust amount into the inherited mBizDataset, and getters read the
 * operation remark and serial number back from it as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 新现金申赎委托
*/
public class SZBjhgCashOrder extends TradePacket {
    //新现金申赎委托
    public static final int FUNCTION_ID = 28513;

    /**
    * 构造方法
    */
    public SZBjhgCashOrder(byte[] buf) {        super(buf);
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgCashOrder() {
        super(FUNCTION_ID);
    }

    /**
    * 设置动作标志
    */
    public void setActionIn(String actionIn) {
        // This adds the column, appends a row if the dataset has none, and then writes the value;
        // a null dataset makes it a no-op.
        if(mBizDataset != null) {
            mBizDataset.addColumn("action_in");
            if(mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("action_in",actionIn);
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
    * 获取操作备注
    */
    public String getOpRemark() {
        // When there is no dataset this yields the empty string rather than null.
        return mBizDataset != null ? mBizDataset.getString("op_remark") : "";
    }

    /**
    * 获取流水号
    */
    public String getSerialNo() {
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }
}
