/*
 * Builds a function-28900 request from entrust_prop, exchange_type, stock_account and stock_code
 * in the inherited mBizDataset and reads enable_amount and high_amount from it. Each setter adds
 * its column, appends a row only when none exists and writes the string, so the four inputs share
 * one row.
 */
package com.wellebex.armo.sdk.common.busi.trade.lof;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * LOF基金托管-最大可申/赎数量  
 *
 * 对应的功能号：28900
 */
public class SZLOFMaxEntrustAmountPacket extends TradePacket{

    public static final int FUNCTION_ID = 28900;

    public SZLOFMaxEntrustAmountPacket(byte[] packet_content) {
        super(packet_content);
        // The id 28900 is set after the byte content is handed to the superclass, which this
        // constructor gives no id.
        setFunctionId(FUNCTION_ID);
    }

    public SZLOFMaxEntrustAmountPacket() {
        super(FUNCTION_ID);
    }
    /**
     * 委托属性
     *
     * @param	String   entrustProp
     */
    public void setEntrustProp(String entrustProp) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("entrust_prop");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("entrust_prop", entrustProp);
        }
    }
    /**
     * 交易市场
     *
     * @param	String   exchangeType
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Overrides the inherited setter so the market lands in this packet's exchange_type
        // column.
        if ( mBizDataset != null ){
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    /**
     * 申购赎回股东账户
     *
     * @param	String   stockAccount
     */
    public void setStockAccount(String stockAccount) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
    /**
     * 证券代码
     *
     * @param	String   stockCode
     */
    public void setStockCode(String stockCode) {
        if ( mBizDataset != null ){
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("stock_code", stockCode);
        }
    }
    /**
     * 最大可委托数量
     *
     * @return	String   enableAmount
     */
    public String getEnableAmount() {
        // enable_amount comes back as a string; using it as a limit means parsing it, and "" is
        // returned when mBizDataset is null.
        return (mBizDataset != null ? mBizDataset.getString("enable_amount") : "");
    }
    /**
     * 数量上限
     *
     * @return	String   highAmount
     */
    public String getHighAmount() {
        // high_amount is a separate column from enable_amount; nothing here compares or caps one
        // by the other.
        return (mBizDataset != null ? mBizDataset.getString("high_amount") : "");
    }
}
