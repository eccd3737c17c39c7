/*
 * Carries a one-field lookup tagged with function id 107: the sender puts a stock code into the
 * inherited business dataset, and the reply's fields are read back by column name. setStockCode
 * adds the stock_code column, appends a row if none exists and writes the code, while each getter
 * returns the named column's string, or an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.rzdx;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 新股申购。
 * 新股申购事务：查询输入的证券代码信息。
 */
public class NewStockEntrustQueryPacket extends TradePacket {
    /**
     * Both constructors pass this id to the base class: directly when sending, and through
     * setFunctionId after parsing when receiving.
     */
    public static final int FUNCTION_ID = 107;

    /**
     * 构造函数，用于接收数据
     *
     * @param data 格式化后的通讯数据包
     */
    public NewStockEntrustQueryPacket(byte[] data) {
        super(data);
        // Applied after super(data) has taken in the reply bytes, because Java requires the super
        // call to come first.
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造函数，用于发送数据
     */
    public NewStockEntrustQueryPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 设置证券代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            // Makes sure a row exists before updateString writes; a dataset that already has rows
            // gets no new row.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 获取买卖单位
     */
    public String getBuyUnit() {
        // Reads the reply by column name; the string must match the server's field name exactly,
        // because no other mapping sits between them.
        return mBizDataset != null ? mBizDataset.getString("buy_unit") : "";
    }

    /**
     * 获取发行日期
     */
    public String getCollectDate() {
        return mBizDataset != null ? mBizDataset.getString("collect_date") : "";
    }

    /**
     * 获取跌停板
     */
    public String getDownPrice() {
        return mBizDataset != null ? mBizDataset.getString("down_price") : "";
    }

    /**
     * 获取交易场所代码
     */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 获取申购上限股数
     */
    public String getHighAmount() {
        return mBizDataset != null ? mBizDataset.getString("high_amount") : "";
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
     * 获取价格步长
     */
    public String getPriceStep() {
        return mBizDataset != null ? mBizDataset.getString("price_step") : "";
    }

    /**
     * 获取证券状态
     */
    public String getStkcodeStatus() {
        return mBizDataset != null ? mBizDataset.getString("stkcode_status") : "";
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
     * 获取存放单位
     */
    public String getStoreUnit() {
        return mBizDataset != null ? mBizDataset.getString("store_unit") : "";
    }

    /**
     * 获取涨停板
     */
    public String getUpPrice() {
        // Like the other getters, returns the raw column text; a null dataset yields an empty
        // string instead of an exception.
        return mBizDataset != null ? mBizDataset.getString("up_price") : "";
    }
}
