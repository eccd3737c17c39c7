/*
 * Builds and reads packets for function id 13019 on top of TradePacket's shared mBizDataset. Each
 * setter writes one named string column into the dataset, adding a single row the first time any
 * of them runs. Getters read columns such as batch_no, entrust_no and enable_balance back out. The
 * byte-array constructor takes received bytes and then stamps the id, while the no-argument
 * constructor starts a packet for the setters to fill. Every member checks mBizDataset for null
 * first, so on a packet without a dataset the setters do nothing and the getters return an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <p>Title: OTCDealToEntrust</p>
 *
 */

public class OTCDealToEntrust extends TradePacket {
    /** 13019 */
    public static final int FUNCTION_ID = 13019;

    /**
     * Java requires the bytes to go to TradePacket first; setFunctionId then runs after the base
     * constructor has finished, so this packet is given FUNCTION_ID last.
     */
    public OTCDealToEntrust(byte[] src) {
        super(src);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 功能号为13019<br>OTCDealToEntrust功能号: 13019]的构造函数，功能为金交所成交转委托
     */
    public OTCDealToEntrust() {
        // Hands FUNCTION_ID straight to the base constructor instead of setting it afterwards
        // through setFunctionId.
        super(FUNCTION_ID);
    }

    /**
     * 序号
     * @return 序号的值
     */
    public String getBatchNo() {
        // Returns an empty string when there is no dataset; otherwise returns whatever getString
        // yields for batch_no, the same column setBatchNo writes, so a value set on this packet
        // can be read back here.
        return (mBizDataset != null) ? mBizDataset.getString("batch_no") : "";
    }

    /**
     * 委托编号
     * @return 委托编号的值
     */
    public String getEntrustNo() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 委托日期
     * @return 委托日期的值
     */
    public String getInitDate() {
        return (mBizDataset != null) ? mBizDataset.getString("init_date") : "";
    }

    /**
     * 委托时间
     * @return 委托时间的值
     */
    public String getEntrustTime() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_time") : "";
    }

    /**
     * 资金可用
     * @return 资金可用的值
     */
    public String getEnableBalance() {
        return (mBizDataset != null) ? mBizDataset.getString("enable_balance") : "";
    }

    /**
     * 设置交易所类别
     * @param exchangeType 值将赋给交易所类别
     */
    @Override
    public void setExchangeType(String exchangeType) {
        // Replaces the TradePacket version, as @Override confirms; like every setter here it is
        // skipped when mBizDataset is null, so the value is dropped without any error.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            // A row is added only when the dataset is empty, so updateString has a row to write
            // into; because the check is for zero rows, all setters share that one row instead of
            // each adding its own.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 设置股东代码
     * @param stockAccount 值将赋给股东代码
     */
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 设置股票代码
     * @param stockCode 值将赋给股票代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 设置委托数量
     * @param entrustAmount 值将赋给委托数量
     */
    public void setEntrustAmount(String entrustAmount) {
        // The amount is stored as the given text with no parsing or range check; for example,
        // "100" goes in as the string "100".
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

    /**
     * 设置委托价格
     * @param entrustPrice 值将赋给委托价格
     */
    public void setEntrustPrice(String entrustPrice) {
        // As with the amount, the price is written unchecked, so an empty or null string reaches
        // updateString unchanged.
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_price");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

    /**
     * 设置委托属性
     * @param entrustProp 值将赋给委托属性
     */
    public void setEntrustProp(String entrustProp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_prop");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_prop", entrustProp);
        }
    }

    /**
     * 设置席位号
     * @param propSeatNo 值将赋给席位号
     */
    public void setPropSeatNo(String propSeatNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("prop_seat_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prop_seat_no", propSeatNo);
        }
    }

    /**
     * 设置单纯指令号
     * @param invPromiseNo 值将赋给单纯指令号
     */
    public void setInvPromiseNo(String invPromiseNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("inv_promise_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("inv_promise_no", invPromiseNo);
        }
    }

    /**
     * 设置OTC匹配号
     * @param otcPromiseNo 值将赋给OTC匹配号
     */
    public void setOtcPromiseNo(String otcPromiseNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("otc_promise_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("otc_promise_no", otcPromiseNo);
        }
    }

    /**
     * 设置序号
     * @param batchNo 值将赋给序号
     */
    public void setBatchNo(String batchNo) {
        // batch_no is the one column this class both writes and reads back, through getBatchNo.
        if (mBizDataset != null) {
            mBizDataset.addColumn("batch_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("batch_no", batchNo);
        }
    }
}
