/*
 * Builds a request that carries price, order property, exchange type, account and code, and reads
 * enable_amount and prev_balance back from the same inherited mBizDataset. Both constructors end
 * with FUNCTION_ID as the function number. Setters declare a column, add a row only when none
 * exists, and write the value; getters return "" when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.otc;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class OTCGainCanBuyCount extends TradePacket {
    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 13001;

    /**
     * 构造器，请求序列化后的字节数据
     *
     * @param buf bytes数组形态的业务数据
     */
    public OTCGainCanBuyCount(byte[] buf) {
        // super(buf) runs first, and setFunctionId then sets the function number, so FUNCTION_ID
        // is what the packet keeps.
        super(buf);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 构造器
     */
    public OTCGainCanBuyCount() {
        super(FUNCTION_ID);
    }

    /**
     * 委托价格
     *
     * @param entrustPrice
     */
    public void setEntrustPrice(String entrustPrice) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_price");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            // The price is kept as a String; nothing checks or formats it as a number before it
            // goes into the dataset.
            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

    /**
     * 委托属性
     *
     * @param entrustProp
     */
    public void setEntrustProp(String entrustProp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_prop");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_prop", entrustProp);
        }
    }

    /**
     * 交易类型
     *
     * @param exchangeType
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the TradePacket setter so the exchange type goes into the exchange_type column
        // of this packet's dataset.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 股东帐号
     *
     * @param stockAccount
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
     * 股票代码
     *
     * @param stockCode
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
     * 可用数量
     *
     * @return 可用数量
     */
    public String getEnableAmount() {
        // Follows the same rule as every getter here: "" on a null dataset, otherwise getString's
        // result, still as text.
        return null != mBizDataset ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 昨日余额
     *
     * @return 昨日余额
     */
    public String getPrevBalance() {
        return null != mBizDataset ? mBizDataset.getString("prev_balance") : "";
    }

}
