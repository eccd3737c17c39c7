/*
 * Builds and reads a packet with function id 28396, layered on OtherTradeMarketPacket, whose
 * columns cover a bank transfer. The setters write bank number, passwords, account, money type,
 * amount and direction as strings into the single row of the inherited mBizDataset. The getters
 * read order_no, request_id, sign_info and temp_info back from that dataset. No error getters are
 * defined here.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 存取管理请求包(28396)
 */
public class OtherCertQuery extends OtherTradeMarketPacket
{
    /**
     * Function id applied by both constructors.
     */
    public final static int FUNCTION_ID = 28396;

    /**
     * setFunctionId follows the parent constructor, so a byte-built instance ends with id 28396.
     */
    public OtherCertQuery(byte[] data)
    {
        super(data);

        setFunctionId(FUNCTION_ID);
    }

    public OtherCertQuery()
    {
        super(FUNCTION_ID);
    }

    /**
     * Same pattern as the other packets: null guard, create the column, create a row only if none
     * exists, write the value.
     */
    public void setBankNo(String bankNo)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("bank_no");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("bank_no", bankNo);
    }

    public void setBankPassword(String bankPassword)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("bank_password");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("bank_password", bankPassword);
    }

    public void setFundPassword(String fundPassword)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("fund_password");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("fund_password", fundPassword);
    }

    public void setFuturesAccount(String futuresAccount)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("futures_account");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("futures_account", futuresAccount);
    }

    public void setMoneyType(String moneyType)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("money_type");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("money_type", moneyType);
    }

    /**
     * The amount travels as a string, so the caller decides its formatting; no numeric check
     * happens here.
     */
    public void setOccurBalance(String occurBalance)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("occur_balance");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("occur_balance", occurBalance);
    }

    public void setTransferDirection(String transferDirection)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("transfer_direction");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("transfer_direction", transferDirection);
    }

    /**
     * @return the order_no
     */
    public String getOrderNo()
    {
        return mBizDataset != null ? mBizDataset.getString("order_no") : "";
    }
    /**
     * @return the request_id
     */
    public String getRequestId()
    {
        return mBizDataset != null ? mBizDataset.getString("request_id") : "";
    }
    /**
     * @return the sign_info
     */
    public String getSignInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("sign_info") : "";
    }
    /**
     * @return the temp_info
     */
    public String getTempInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("temp_info") : "";
    }
}
