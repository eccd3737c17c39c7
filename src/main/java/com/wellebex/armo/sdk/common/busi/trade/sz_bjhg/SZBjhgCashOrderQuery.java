/*
 * Reads the reply of a cash subscription and redemption query tagged with FUNCTION_ID 28514. The
 * class adds no request fields of its own. Its getters read fund account, date, amount and row
 * count from the inherited mBizDataset as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.sz_bjhg;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
* desc   : 新现金申赎查询
*/
public class SZBjhgCashOrderQuery extends TradePacket {
    //新现金申赎查询
    public static final int FUNCTION_ID = 28514;

    /**
    * 构造方法
    */
    public SZBjhgCashOrderQuery(byte[] buf) {        super(buf);
        // This is applied after super(buf), so the parsed packet keeps this query's id.
        setFunctionId(FUNCTION_ID);
    }

    /**
    * 构造方法
    */
    public SZBjhgCashOrderQuery() {
        super(FUNCTION_ID);
    }

    /**
    * 获取【资金帐户】
    */
    public String getFundAccount() {
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
    * 获取起始日
    */
    public String getInitDate() {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    /**
    * 获取发生金额
    */
    public String getOccurBalance() {
        return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
    }

    /**
    * 获取记录条数
    */
    public String getRowcount() {
        // The record count comes back as a string. Callers must parse it themselves and handle the
        // empty string returned when there is no dataset.
        return mBizDataset != null ? mBizDataset.getString("rowcount") : "";
    }
}
