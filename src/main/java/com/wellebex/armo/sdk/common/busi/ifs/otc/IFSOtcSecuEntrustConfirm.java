/*
 * Builds and reads the message for function 834022, a private-fund order confirmation. A request
 * needs only the client, account, entrust way and product identifiers, which setters write into
 * the single row of the inherited mBizDataset. The reply is read through a longer set of getters
 * covering price limits, amounts, product details, money type, and an error code and text. Some
 * columns, such as fund_account, prod_code, prodta_no and secum_account, are both written and read
 * under the same name. With mBizDataset null, setters do nothing and getters give an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 功能号：834022
 * 功能：私募委托确认
 */
public class IFSOtcSecuEntrustConfirm extends IFSTradePacket {

    public IFSOtcSecuEntrustConfirm(byte[] aMessage)
    {
        super(aMessage);
        // Set after the parent has parsed the bytes, so a decoded message reports 834022 whatever
        // id the bytes held.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuEntrustConfirm()
    {
        // Starts an empty request that is already tagged 834022.
        super(FUNCTION_ID);
    }

    /**
     * This is a compile-time constant, so the constructors above may use it despite being declared
     * first.
     */
    static public final int FUNCTION_ID = 834022;

    // BizDataSet

    // 客户号
    @Override
    public void setClientId(String clientId)
    {
        // Overrides the parent setter so client_id goes into the business dataset; without a
        // dataset the value is discarded.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");
            // Because of the zero-row check, only the first of these setters adds a row; every
            // later call, in any order, writes into the dataset without appending another.
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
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
        // Overrides the parent setter so op_entrust_way is written as a dataset column like the
        // other fields.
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
        // 营业部编号
    public String getBranchNo()
    {
        // Every getter here has the same shape: it starts from an empty string and replaces it
        // with getString's result only when mBizDataset exists.
        String branchNo = "";
        if (mBizDataset != null)
        {
            branchNo = mBizDataset.getString("branch_no");
        }
        return branchNo;
    }

    // 成本价
    public String getCostPrice()
    {
        String costPrice = "";
        if (mBizDataset != null)
        {
            costPrice = mBizDataset.getString("cost_price");
        }
        return costPrice;
    }

    // 下限价格
    public String getDownPrice()
    {
        String downPrice = "";
        if (mBizDataset != null)
        {
            downPrice = mBizDataset.getString("down_price");
        }
        return downPrice;
    }

    // 可用金额 / 可赎回数量
    public String getEnableAmount()
    {
        String enableAmount = "";
        if (mBizDataset != null)
        {
            // enable_amount and enable_balance carry the same field comment but are distinct
            // columns, each read on its own.
            enableAmount = mBizDataset.getString("enable_amount");
        }
        return enableAmount;
    }

    // 可用金额 / 可赎回数量
    public String getEnableBalance()
    {
        String enableBalance = "";
        if (mBizDataset != null)
        {
            enableBalance = mBizDataset.getString("enable_balance");
        }
        return enableBalance;
    }

    // 错误信息
    @Override
    public String getErrorInfo()
    {
        String errorInfo = "";
        if (mBizDataset != null)
        {
            // Overrides the parent getter so the error text comes from the error_info column of
            // mBizDataset rather than from the parent's version; getErrorNo reads the matching
            // code from error_no.
            errorInfo = mBizDataset.getString("error_info");
        }
        return errorInfo;
    }

    // 错误代码
    public String getErrorNo()
    {
        String errorNo = "";
        if (mBizDataset != null)
        {
            errorNo = mBizDataset.getString("error_no");
        }
        return errorNo;
    }

    // 资金帐户
    @Override
    public String getFundAccount()
    {
        String fundAccount = "";
        if (mBizDataset != null)
        {
            // Overrides the parent getter to read fund_account, the same column that
            // setFundAccount writes.
            fundAccount = mBizDataset.getString("fund_account");
        }
        return fundAccount;
    }

    // 手动标志
    public String getHandFlag()
    {
        String handFlag = "";
        if (mBizDataset != null)
        {
            handFlag = mBizDataset.getString("hand_flag");
        }
        return handFlag;
    }

    // 一手金额
    public String getHighAmount()
    {
        String highAmount = "";
        if (mBizDataset != null)
        {
            // high_amount and low_amount are separate columns, returned as text with no range
            // check between them.
            highAmount = mBizDataset.getString("high_amount");
        }
        return highAmount;
    }

    // 最新价
    public String getLastPrice()
    {
        String lastPrice = "";
        if (mBizDataset != null)
        {
            lastPrice = mBizDataset.getString("last_price");
        }
        return lastPrice;
    }
    // 起点金额
    public String getLowAmount()
    {
        String lowAmount = "";
        if (mBizDataset != null)
        {
            lowAmount = mBizDataset.getString("low_amount");
        }
        return lowAmount;
    }

    // 货币类型
    public String getMoneyType()
    {
        String moneyType = "";
        if (mBizDataset != null)
        {
            moneyType = mBizDataset.getString("money_type");
        }
        return moneyType;
    }

    // 产品代码
    public String getProdCode()
    {
        String prodCode = "";
        if (mBizDataset != null)
        {
            // prod_code is shared with setProdCode, so this getter reads the column under the same
            // name the request used.
            prodCode = mBizDataset.getString("prod_code");
        }
        return prodCode;
    }

    // 产品名称
    public String getProdName()
    {
        String prodName = "";
        if (mBizDataset != null)
        {
            prodName = mBizDataset.getString("prod_name");
        }
        return prodName;
    }

    // 产品TA代码
    public String getProdtaNo()
    {
        String prodtaNo = "";
        if (mBizDataset != null)
        {
            prodtaNo = mBizDataset.getString("prodta_no");
        }
        return prodtaNo;
    }

    // 股东账号
    public String getSecumAccount()
    {
        String secumAccount = "";
        if (mBizDataset != null)
        {
            secumAccount = mBizDataset.getString("secum_account");
        }
        return secumAccount;
    }

    // 上次利息
    public String getStockInterest()
    {
        String stockInterest = "";
        if (mBizDataset != null)
        {
            // stock_interest is passed through as text, without numeric conversion.
            stockInterest = mBizDataset.getString("stock_interest");
        }
        return stockInterest;
    }

    // 转让金额
    public String getTransmitAmount()
    {
        String transmitAmount = "";
        if (mBizDataset != null)
        {
            transmitAmount = mBizDataset.getString("transmit_amount");
        }
        return transmitAmount;
    }

    // 上限价格
    public String getUpPrice()
    {
        String upPrice = "";
        if (mBizDataset != null)
        {
            // up_price and down_price are read independently; nothing here compares them with each
            // other or with last_price.
            upPrice = mBizDataset.getString("up_price");
        }
        return upPrice;
    }

    // ---------------------only get method--------------------- //


}
