/*
 * Fills a trade packet under function id 7607 with an entrust number, exchange type and stock
 * code, and reads back an entrust number and init date. Each setter adds its column to the shared
 * business dataset, creates the first row if none exists and writes the value there. Each getter
 * returns an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.fund.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 *
 * 委托撤单
 *
 */
public class FundHoursWithdrawPacket extends TradePacket {

    public static final int FUNCTION_ID = 7607;

    public FundHoursWithdrawPacket(byte[] buffer) {
        // The id is assigned after super(buffer), so a packet parsed from bytes still ends up
        // carrying FUNCTION_ID, whatever the buffer constructor set.
        super(buffer);
        setFunctionId(FUNCTION_ID);
    }

    public FundHoursWithdrawPacket() {
        super(FUNCTION_ID);
    }

    /**
     * 设置委托序号
     */
    public void setEntrustNo(String new_entrust_no) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("entrust_no");
            // A row is appended only when the dataset is empty, so later setters write into the
            // same row instead of adding more.
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("entrust_no", new_entrust_no);
        }
    }

    /**
     * 设置交易所类型
     */
    @Override
    public void setExchangeType(String new_exchange_type) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("exchange_type");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("exchange_type", new_exchange_type);
        }
    }

    /**
     * 设置证券代码
     */
    public void setStockCode(String new_stock_code) {
        if (this.mBizDataset != null) {
            this.mBizDataset.addColumn("stock_code");
            if (this.mBizDataset.getRowCount() == 0) {
                this.mBizDataset.appendRow();
            }
            this.mBizDataset.updateString("stock_code", new_stock_code);
        }
    }

    /**
     * 获取委托序号
     */
    public String getEntrustNo() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("entrust_no");
    }

    /**
     * 获取生效日期
     */
    public String getInitDate() {
        return this.mBizDataset == null ? "" : this.mBizDataset.getString("init_date");
    }

}
