/*
 * Builds and reads the message for function 834023, a private-fund purchasable query. Each setter
 * puts one request field into the inherited mBizDataset, adds its column, and creates the data row
 * the first time it is needed. Each getter reads one reply field back out of that same dataset. An
 * instance is either created empty to send or built from a received byte array to decode, and in
 * both cases its function id is fixed to 834023. When mBizDataset is null, setters do nothing and
 * getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 功能号：834023
 * 功能：私募可申购查询
 */
public class IFSOtcSecuEnableBuy extends IFSTradePacket {

    public IFSOtcSecuEnableBuy(byte[] aMessage)
    {
        // setFunctionId runs after the parent has parsed the bytes, so the id is forced to 834023
        // whatever the message itself carried.
        super(aMessage);
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuEnableBuy()
    {
        // Hands the id to the parent, so a new, empty request is tagged 834023 from the start.
        super(FUNCTION_ID);
    }

    /**
     * This is a compile-time constant, so the constructors above can use it even though it is
     * declared after them.
     */
    static public final int FUNCTION_ID = 834023;

    // BizDataSet

    // 客户号
    @Override
    public void setClientId(String clientId)
    {
        // Overrides the parent setter so the client id lands in the business dataset as column
        // client_id; with no dataset the value is dropped silently.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");
            // Only a setter that finds zero rows appends one, so calling several setters in any
            // order leaves the single row that the first of them created.
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

    // 委托金额 / 申购数量
    public void setEntrustPrice(String entrustPrice)
    {
        // entrust_price holds, per its field comment, either a money amount or a number of units,
        // and is passed on as text without any check.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_price");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_price", entrustPrice);
        }
    }

    // 资金帐户
    @Override
    public void setFundAccount(String fundAccount)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    // 委托方式
    @Override
    public void setOpEntrustWay(String opEntrustWay)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    // 产品代码
    public void setProdCode(String prodCode)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("prod_code");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    // 产品属性
    public void setProdProp(String prodProp)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("prod_prop");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_prop", prodProp);
        }
    }

    // 产品TA代码
    public void setProdtaNo(String prodtaNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("prodta_no");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }

    // 股东账号
    public void setSecumAccount(String secumAccount)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("secum_account");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("secum_account", secumAccount);
        }
    }

    // ---------------------only get method--------------------- //

    // 可用金额 / 可赎回数量
    public String getEnableAmount()
    {
        // The empty string is the result only when there is no dataset; otherwise whatever
        // getString returns for enable_amount is passed through unparsed.
        String enableAmount = "";
        if (mBizDataset != null)
        {
            enableAmount = mBizDataset.getString("enable_amount");
        }
        return enableAmount;
    }

    // 可买数量
    public String getEnableBuyAmount()
    {
        String enableBuyAmount = "";
        if (mBizDataset != null)
        {
            // enable_buy_amount is a separate column from enable_amount, and each is read on its
            // own.
            enableBuyAmount = mBizDataset.getString("enable_buy_amount");
        }
        return enableBuyAmount;
    }

    // 一手金额
    public String getHighAmount()
    {
        String highAmount = "";
        if (mBizDataset != null)
        {
            highAmount = mBizDataset.getString("high_amount");
        }
        return highAmount;
    }

    // 下单单位
    public String getStoreUnit()
    {
        String storeUnit = "";
        if (mBizDataset != null)
        {
            // store_unit is returned as raw text; nothing here uses it to round or validate the
            // amount set by setEntrustPrice.
            storeUnit = mBizDataset.getString("store_unit");
        }
        return storeUnit;
    }

    // ---------------------only get method--------------------- //


}
