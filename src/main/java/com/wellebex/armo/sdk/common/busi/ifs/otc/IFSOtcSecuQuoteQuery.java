/*
 * Builds a quote request and reads the quote reply. A caller sets the product code and type into a
 * single row of the inherited business dataset. Once a reply is loaded, the caller reads the last,
 * open, high, low and close prices, five buy and five sell levels, traded amount and balance, and
 * interest, each from a named column. Both constructors tie the packet to FUNCTION_ID. Every
 * setter does nothing and every getter returns 0 or an empty string when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * PB_QUOTE_QUERY -> 联交所行情查询
 */
public class IFSOtcSecuQuoteQuery extends IFSTradePacket
{
    /**
     * Function id for this packet; both constructors apply it, so one class always maps to one id.
     */
    public static final int FUNCTION_ID = 834005;

    public IFSOtcSecuQuoteQuery(byte[] data)
    {
        super(data);
        // Set after super(data), so whatever the parent does with the bytes, the packet ends up
        // carrying this class's id.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuQuoteQuery()
    {
        // The no-argument form hands the id straight to the parent instead of setting it
        // afterwards.
        super(FUNCTION_ID);
    }

    // 设置 证券代码
    public void setProdCode(String prodCode)
    {
        // With no dataset the value is dropped silently; nothing is thrown, so a missing dataset
        // only shows up as an empty request.
        if(mBizDataset != null)
        {
            // The column is declared before any write so the update has a named target to land in.
            mBizDataset.addColumn("prod_code");

            // Only an empty dataset gets a row, so setProdCode then setProdType fill two columns
            // of one row: the first call sees 0 rows and appends one, and the second sees 1 and
            // skips the append.
            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    // 设置 产品类型
    public void setProdType(String prodType)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("prod_type");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prod_type", prodType);
        }
    }

    // 获取 成交数量(手)
    public long getBusinessAmount()
    {
        // A null dataset yields 0, which a caller cannot tell apart from a reported zero volume.
        return mBizDataset != null ? mBizDataset.getLong("business_amount") : 0;
    }

    // 获取 成交金额
    public double getBusinessBalance()
    {
        return mBizDataset != null ? mBizDataset.getDouble("business_balance") : 0;
    }

    // 获取 买入1档申报数量(手)
    public long getBuyAmount1()
    {
        // Book levels are flat columns named by side and level, buy_amount1 to buy_amount5 here,
        // not a list, so adding a sixth level needs new getters.
        return mBizDataset != null ? mBizDataset.getLong("buy_amount1") : 0;
    }

    // 获取 买入2档申报数量(手)
    public long getBuyAmount2()
    {
        return mBizDataset != null ? mBizDataset.getLong("buy_amount2") : 0;
    }

    // 获取 买入3档申报数量(手)
    public long getBuyAmount3()
    {
        return mBizDataset != null ? mBizDataset.getLong("buy_amount3") : 0;
    }

    // 获取 买入4档申报数量(手)
    public long getBuyAmount4()
    {
        return mBizDataset != null ? mBizDataset.getLong("buy_amount4") : 0;
    }

    // 获取 买入5档申报数量(手)
    public long getBuyAmount5()
    {
        return mBizDataset != null ? mBizDataset.getLong("buy_amount5") : 0;
    }

    // 获取 买入1档申报价(元)
    public double getBuyPrice1()
    {
        // Prices are read as double; like the amounts, they come back as 0 when the dataset is
        // null.
        return mBizDataset != null ? mBizDataset.getDouble("buy_price1") : 0;
    }

    // 获取 买入2档申报价(元)
    public double getBuyPrice2()
    {
        return mBizDataset != null ? mBizDataset.getDouble("buy_price2") : 0;
    }

    // 获取 买入3档申报价(元)
    public double getBuyPrice3()
    {
        return mBizDataset != null ? mBizDataset.getDouble("buy_price3") : 0;
    }

    // 获取 买入4档申报价(元)
    public double getBuyPrice4()
    {
        return mBizDataset != null ? mBizDataset.getDouble("buy_price4") : 0;
    }

    // 获取 买入5档申报价(元)
    public double getBuyPrice5()
    {
        return mBizDataset != null ? mBizDataset.getDouble("buy_price5") : 0;
    }

    // 获取 收盘价
    public double getClosePrice()
    {
        return mBizDataset != null ? mBizDataset.getDouble("close_price") : 0;
    }

    // 获取 交易所指数
    public String getExchangeIndex()
    {
        // Text fields fall back to an empty string rather than null, so callers can use the result
        // without a null check.
        return mBizDataset != null ? mBizDataset.getString("exchange_index") : "";
    }

    // 获取 最高价
    public double getHighPrice()
    {
        return mBizDataset != null ? mBizDataset.getDouble("high_price") : 0;
    }

    // 获取 最新价
    public double getLastPrice()
    {
        return mBizDataset != null ? mBizDataset.getDouble("last_price") : 0;
    }

    // 获取 最低价
    public double getLowPrice()
    {
        return mBizDataset != null ? mBizDataset.getDouble("low_price") : 0;
    }

    // 获取 开盘价
    public double getOpenPrice()
    {
        return mBizDataset != null ? mBizDataset.getDouble("open_price") : 0;
    }

    // 获取 证券名称
    public String getProdName()
    {
        return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
    }

    // 获取 产品类型
    public String getProdType()
    {
        // Uses the same prod_type column name that setProdType writes.
        return mBizDataset != null ? mBizDataset.getString("prod_type") : "";
    }

    // 获取 卖出1档申报数量(手)
    public long getSaleAmount1()
    {
        // The sell side mirrors the buy side, with sale_amount1 to sale_amount5 read as long.
        return mBizDataset != null ? mBizDataset.getLong("sale_amount1") : 0;
    }

    // 获取 卖出2档申报数量(手)
    public long getSaleAmount2()
    {
        return mBizDataset != null ? mBizDataset.getLong("sale_amount2") : 0;
    }

    // 获取 卖出3档申报数量(手)
    public long getSaleAmount3()
    {
        return mBizDataset != null ? mBizDataset.getLong("sale_amount3") : 0;
    }

    // 获取 卖出4档申报数量(手)
    public long getSaleAmount4()
    {
        return mBizDataset != null ? mBizDataset.getLong("sale_amount4") : 0;
    }

    // 获取 卖出5档申报数量(手)
    public long getSaleAmount5()
    {
        return mBizDataset != null ? mBizDataset.getLong("sale_amount5") : 0;
    }

    // 获取 卖出1档申报价(元)
    public double getSalePrice1()
    {
        return mBizDataset != null ? mBizDataset.getDouble("sale_price1") : 0;
    }

    // 获取 卖出2档申报价(元)
    public double getSalePrice2()
    {
        return mBizDataset != null ? mBizDataset.getDouble("sale_price2") : 0;
    }

    // 获取 卖出3档申报价(元)
    public double getSalePrice3()
    {
        return mBizDataset != null ? mBizDataset.getDouble("sale_price3") : 0;
    }

    // 获取 卖出4档申报价(元)
    public double getSalePrice4()
    {
        return mBizDataset != null ? mBizDataset.getDouble("sale_price4") : 0;
    }

    // 获取 卖出5档申报价(元)
    public double getSalePrice5()
    {
        return mBizDataset != null ? mBizDataset.getDouble("sale_price5") : 0;
    }

    // 获取 债券应计利息
    public double getStockInterest()
    {
        // Read as double with the same 0 fallback as the prices.
        return mBizDataset != null ? mBizDataset.getDouble("stock_interest") : 0;
    }

}
