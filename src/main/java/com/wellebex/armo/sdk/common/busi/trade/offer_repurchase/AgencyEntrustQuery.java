/*
 * Builds an agency entrust query on the trade packet base. Ten setters write branch, client,
 * account, operator, password and token inputs as columns of the single row in the base class's
 * mBizDataset. Six getters read the reply fields back from that dataset, among them agent account
 * status, open date and reserve balance. Four of those getters use the same column names as inputs
 * of the modify packet. With a null dataset the setters do nothing and the getters return empty
 * strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**委托查询
 */
public class AgencyEntrustQuery extends TradePacket
{
    /**
     * Function id applied by both constructors.
     */
    public static final int FUNCTION_ID = 258;

    public AgencyEntrustQuery(byte[] buffer)
    {
        super(buffer);
        // Set after super(buffer) so the id left on the packet is this class's own.
        setFunctionId(FUNCTION_ID);
    }

    public AgencyEntrustQuery()
    {
        super(FUNCTION_ID);
    }

    /** 营业部号 输入参数
     */
    @Override
    public void setBranchNo(String branch_no)
    {
        // Null dataset: the value is dropped with no error, as in each setter below.
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("branch_no");
            // A row is appended only while the dataset is empty, so all ten setters share one row
            // and may run in any order.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("branch_no",branch_no);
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

    /** 用户令牌 输入参数
     */
    public void setUserToken(String user_token)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("user_token");
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            // Unlike the cancel packet, this one has no serial number input; the user token is its
            // last field.
            mBizDataset.updateString("user_token",user_token);
        }
    }


    /** 代理账户状态 应答参数
     */
    public String getCbpagentacctStatus()
    {
        // Each getter reads its column from the same mBizDataset the setters write to, returning
        // an empty string when there is no dataset.
        return mBizDataset!=null ? mBizDataset.getString("cbpagentacct_status") :"";
    }
    /** 开户日期 应答参数
     */
    public String getOpenDate()
    {
        return mBizDataset!=null ? mBizDataset.getString("open_date") :"";
    }
    /** 预留金额 应答参数
     */
    public String getReserveBalance()
    {
        // Reserve balance comes back as text; parsing it is left to the caller.
        return mBizDataset!=null ? mBizDataset.getString("reserve_balance") :"";
    }
    /** 股东代码 应答参数
     */
    public String getStockAccount()
    {
        return mBizDataset!=null ? mBizDataset.getString("stock_account") :"";
    }
    /** 证券代码 应答参数
     */
    public String getStockCode()
    {
        return mBizDataset!=null ? mBizDataset.getString("stock_code") :"";
    }
    /** 股票名称 应答参数
     */
    public String getStockName()
    {
        // Stock name exists only as a reply field; the modify packet has no matching input.
        return mBizDataset!=null ? mBizDataset.getString("stock_name") :"";
    }

}
