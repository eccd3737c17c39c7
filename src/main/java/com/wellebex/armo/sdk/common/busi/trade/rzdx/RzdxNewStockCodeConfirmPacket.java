/*
 * Sends a stock code, exchange type, stock account and price under function id 28763, and reads
 * back a reply of twenty-one fields, all through mBizDataset, the business dataset inherited from
 * TradePacket. Each of the four setters adds its column, appends a row when the dataset has none
 * and writes the string. Each getter returns the named column's string. While mBizDataset is null,
 * setters do nothing and getters return an empty string. The byte-array constructor wraps a
 * received reply, and the no-argument constructor starts a request.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 融资融券业务新股代码确认。
 * 客户端请求融资融券业务新股代码确认的接口
 */
public class RzdxNewStockCodeConfirmPacket extends TradePacket {
    /**
     * Both constructors use this id: directly for sending, and through setFunctionId after parsing
     * for receiving.
     */
    public static final int FUNCTION_ID = 28763;

    /**
     * 构造函数，用于接收数据
     *
     * @param data
     */
    public RzdxNewStockCodeConfirmPacket(byte[] data) {
        super(data);
        // Applied after super(data) has handled the reply bytes, because Java requires the super
        // call first.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，用于发送数据
     */
    public RzdxNewStockCodeConfirmPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 设置委托价格
     */
    public void setEntrustPrice(String entrustPrice) {
        // A null dataset makes this setter do nothing and throw nothing.
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_price");
            // Appends a row only if none exists, so updateString has a row to write into.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

    /**
     * 设置交易场所代码
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the TradePacket version, so calls through a base-class reference also reach
        // this column write.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 设置股东帐号
     */
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 设置证券代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 获取营业部编号
     */
    public String getBranchNo() {
        // Getters look up reply columns by exact name and fall back to an empty string when
        // mBizDataset is null.
        return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    /**
     * 获取业务冻结金额
     */
    public String getBusinessFrozenBalance() {
        return mBizDataset != null ? mBizDataset.getString("business_frozen_balance") : "";
    }

    /**
     * 获取成本价
     */
    public String getCostPrice() {
        return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
    }

    /**
     * 获取跌停板
     */
    public String getDownPrice() {
        return mBizDataset != null ? mBizDataset.getString("down_price") : "";
    }

    /**
     * 获取可用数量
     */
    public String getEnableAmount() {
        return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 获取可用金额
     */
    public String getEnableBalance() {
        return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
    }

    /**
     * 获取交易场所代码
     */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 获取资金账号
     */
    @Override
    public String getFundAccount() {
        // Overrides the base getter so the account comes from the fund_account column of the
        // business dataset, or is an empty string when that dataset is null.
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
     * 获取持仓现手标志
     */
    public String getHandFlag() {
        return mBizDataset != null ? mBizDataset.getString("hand_flag") : "";
    }

    /**
     * 获取申购上限股数
     */
    public String getHighAmount() {
        return mBizDataset != null ? mBizDataset.getString("high_amount") : "";
    }

    /**
     * 获取新股申购金额
     */
    public String getIpoBalance() {
        return mBizDataset != null ? mBizDataset.getString("ipo_balance") : "";
    }

    /**
     * 获取昨收盘价
     */
    public String getLastPrice() {
        return mBizDataset != null ? mBizDataset.getString("last_price") : "";
    }

    /**
     * 获取申购下限股数
     */
    public String getLowAmount() {
        return mBizDataset != null ? mBizDataset.getString("low_amount") : "";
    }

    /**
     * 获取币种类别
     */
    public String getMoneyType() {
        return mBizDataset != null ? mBizDataset.getString("money_type") : "";
    }

    /**
     * 获取面值
     */
    public String getParValue() {
        return mBizDataset != null ? mBizDataset.getString("par_value") : "";
    }

    /**
     * 获取自有金额
     */
    public String getSelfBalance() {
        return mBizDataset != null ? mBizDataset.getString("self_balance") : "";
    }

    /**
     * 获取证券帐户
     */
    public String getStockAccount() {
        // Reads stock_account, the same column that setStockAccount writes on the request side.
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    /**
     * 获取证券代码
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 获取证券名称
     */
    public String getStockName() {
        return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * 获取证券类别
     */
    public String getStockType() {
        return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
    }

    /**
     * 获取涨停板
     */
    public String getUpPrice() {
        // Like every getter here, returns raw text; prices are not parsed or checked.
        return mBizDataset != null ? mBizDataset.getString("up_price") : "";
    }
}
