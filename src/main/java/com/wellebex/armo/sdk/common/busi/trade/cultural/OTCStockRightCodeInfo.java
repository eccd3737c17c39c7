/*
 * Wraps function id 13000 as a TradePacket whose only input is stock_code, written through
 * setStockCode. Sixteen getters read columns from the shared mBizDataset, among them names, units,
 * price and amount limits and rate fields. The byte-array constructor builds the packet from
 * received bytes and then fixes the id, while the no-argument constructor starts an empty packet.
 * Each getter returns an empty string when there is no dataset, and every value comes back as
 * text, so numeric fields must be parsed by the caller.
 */
package com.wellebex.armo.sdk.common.busi.trade.cultural;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * <p>Title: OTCStockRightCodeInfo</p>
 *
*/

public class OTCStockRightCodeInfo extends TradePacket {
    /** 13000 */
    public static final int FUNCTION_ID = 13000;

    /**
     * The base constructor consumes the bytes first, and only afterwards is the id set to
     * FUNCTION_ID.
     */
    public OTCStockRightCodeInfo(byte[] src) {
        super(src);
        setFunctionId(FUNCTION_ID);
    }

    /**
     * 功能号为13000<br>OTCStockRightCodeInfo功能号: 13000]的构造函数，功能为金交所要素查询
     */
    public OTCStockRightCodeInfo() {
        super(FUNCTION_ID);
    }

    /**
     * 股票代码
     * @return 股票代码的值
     */
    public String getStockCode() {
        // Reads the same stock_code column that setStockCode writes.
        return (mBizDataset != null) ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 内部代码
     * @return 内部代码的值
     */
    public String getInternalCode() {
        return (mBizDataset != null) ? mBizDataset.getString("internal_code") : "";
    }

    /**
     * 交易所类别
     * @return 交易所类别的值
     */
    public String getExchangeType() {
        return (mBizDataset != null) ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 股票名称
     * @return 股票名称的值
     */
    public String getStockName() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * 品种
     * @return 品种的值
     */
    public String getStockType() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_type") : "";
    }

    /**
     * 买入单位
     * @return 买入单位的值
     */
    public String getBuyUnit() {
        return (mBizDataset != null) ? mBizDataset.getString("buy_unit") : "";
    }

    /**
     * 清算方式
     * @return 清算方式的值
     */
    public String getFloatnum() {
        return (mBizDataset != null) ? mBizDataset.getString("floatnum") : "";
    }

    /**
     * 库存单位
     * @return 库存单位的值
     */
    public String getStoreUnit() {
        return (mBizDataset != null) ? mBizDataset.getString("store_unit") : "";
    }

    /**
     * 涨停价格
     * @return 涨停价格的值
     */
    public String getUpPrice() {
        // Price and amount limits come back as strings, so parse them before comparing: as text,
        // "9.5" orders above "10".
        return (mBizDataset != null) ? mBizDataset.getString("up_price") : "";
    }

    /**
     * 跌停价格
     * @return 跌停价格的值
     */
    public String getDownPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("down_price") : "";
    }

    /**
     * 单笔买入上限
     * @return 单笔买入上限的值
     */
    public String getHighAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("high_amount") : "";
    }

    /**
     * 单笔买入下限
     * @return 单笔买入下限的值
     */
    public String getLowAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("low_amount") : "";
    }

    /**
     * 标的资产收盘价
     * @return 标的资产收盘价的值
     */
    public String getRefValue() {
        return (mBizDataset != null) ? mBizDataset.getString("ref_value") : "";
    }

    /**
     * 交易保证金比例
     * @return 交易保证金比例的值
     */
    public String getMarginRate() {
        return (mBizDataset != null) ? mBizDataset.getString("margin_rate") : "";
    }

    /**
     * 履约保证金比例
     * @return 履约保证金比例的值
     */
    public String getFineRate() {
        return (mBizDataset != null) ? mBizDataset.getString("fine_rate") : "";
    }

    /**
     * 金交资金冻结标志
     * @return 金交资金冻结标志的值
     */
    public String getOtcfundFrozen() {
        return (mBizDataset != null) ? mBizDataset.getString("otcfund_frozen") : "";
    }

    /**
     * 设置股票代码
     * @param stockCode 值将赋给股票代码
     */
    public void setStockCode(String stockCode) {
        // This is the packet's single input; the row is appended only if the dataset is still
        // empty, and a null dataset makes the call a no-op.
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }
}
