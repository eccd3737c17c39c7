/*
 * Builds a modify request on the trade packet base and reads one reply field. Fifteen setters
 * write named columns into the single row of the base class's mBizDataset, and the first call
 * appends that row. Beyond the branch, client, account, operator and password fields also set on
 * the cancel packet, they cover agent account status, exchange type, reserve balance, stock
 * account and stock code. getSerialNo then reads serial_no from the same dataset. With a null
 * dataset every setter is a no-op and getSerialNo returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**委托修改
 */
public class AgencyEntrustModify extends TradePacket
{
    /**
     * Function id applied by both constructors.
     */
    public static final int FUNCTION_ID = 257;

    public AgencyEntrustModify(byte[] buffer)
    {
        super(buffer);
        // Set after super(buffer) so the parsed packet carries this class's id.
        setFunctionId(FUNCTION_ID);
    }

    public AgencyEntrustModify()
    {
        // Outgoing form; the inputs are added afterwards with the setters.
        super(FUNCTION_ID);
    }

    /** 营业部号 输入参数
     */
    @Override
    public void setBranchNo(String branch_no)
    {
        // No dataset means the value is dropped silently, as in every setter here.
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("branch_no");
            // Only an empty dataset gets a row, so all fifteen setters fill one shared request row
            // in any order.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("branch_no",branch_no);
        }
    }

    /** 代理账户状态 输入参数
     */
    public void setCbpagentacctStatus(String cbpagentacct_status)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("cbpagentacct_status");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("cbpagentacct_status",cbpagentacct_status);
        }
    }

    /** 客户代码 输入参数
     */
    @Override
    public void setClientId(String client_id)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("client_id");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("client_id",client_id);
        }
    }

    /** 交易市场 输入参数
     */
    @Override
    public void setExchangeType(String exchange_type)
    {
        // Overrides the base setter, so a call through a TradePacket reference also lands in this
        // dataset.
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("exchange_type",exchange_type);
        }
    }

    /** 资金账号 输入参数
     */
    @Override
    public void setFundAccount(String fund_account)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("fund_account");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("fund_account",fund_account);
        }
    }

    /** 用户身份类别 输入参数
     */
    public void setIdentityType(String identity_type)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("identity_type");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("identity_type",identity_type);
        }
    }

    /** 操作分支代码 输入参数
     */
    public void setOpBranchNo(String op_branch_no)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("op_branch_no");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("op_branch_no",op_branch_no);
        }
    }

    /** 委托方式 输入参数
     */
    @Override
    public void setOpEntrustWay(String op_entrust_way)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("op_entrust_way");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("op_entrust_way",op_entrust_way);
        }
    }

    /** 站点地址(IP) 输入参数
     */
    @Override
    public void setOpStation(String op_station)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("op_station");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("op_station",op_station);
        }
    }

    /** 交易密码 输入参数
     */
    @Override
    public void setPassword(String password)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("password");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("password",password);
        }
    }

    /** 密码类别 输入参数
     */
    public void setPasswordType(String password_type)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("password_type");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("password_type",password_type);
        }
    }

    /** 预留金额 输入参数
     */
    public void setReserveBalance(String reserve_balance)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("reserve_balance");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            // Reserve balance is passed as a String; the caller is responsible for its numeric
            // format.
            mBizDataset.updateString("reserve_balance",reserve_balance);
        }
    }

    /** 股东代码 输入参数
     */
    public void setStockAccount(String stock_account)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("stock_account");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            // Stock account and stock code are separate columns; nothing here checks that they
            // belong together.
            mBizDataset.updateString("stock_account",stock_account);
        }
    }

    /** 证券代码 输入参数
     */
    public void setStockCode(String stock_code)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("stock_code");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("stock_code",stock_code);
        }
    }

    /** 用户令牌 输入参数
     */
    public void setUserToken(String user_token)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("user_token");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("user_token",user_token);
        }
    }


    /** 流水号 应答参数
     */
    public String getSerialNo()
    {
        // Reads serial_no from the same mBizDataset the setters fill, and this packet has no
        // serial number input; it returns an empty string when there is no dataset.
        return mBizDataset!=null ? mBizDataset.getString("serial_no") :"";
    }

}
