/*
 * Builds a cancel request on the trade packet base. It has input setters only and no reply
 * getters. Each setter writes one named column into the single row of the base class's
 * mBizDataset, creating that row on the first call, and does nothing when the dataset is null. Six
 * of the setters override base-class setters, so calls made through a TradePacket reference also
 * write into this dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**委托撤销
 */
public class AgencyEntrustCancel extends TradePacket
{
    /**
     * Function id applied by both constructors.
     */
    public static final int FUNCTION_ID = 256;

    public AgencyEntrustCancel(byte[] buffer)
    {
        super(buffer);
        // Set after super(buffer) so the id on the packet is this class's own.
        setFunctionId(FUNCTION_ID);
    }

    public AgencyEntrustCancel()
    {
        super(FUNCTION_ID);
    }

    /** 营业部号 输入参数
     */
    @Override
    public void setBranchNo(String branch_no)
    {
        // With no dataset the branch number is dropped without error; the same holds for every
        // setter below.
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("branch_no");
            // The first setter to run appends the single row and every later one writes into it,
            // so the setters may be called in any order.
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

    /** 流水号 输入参数
     */
    public void setSerialNo(String serial_no)
    {
        if(mBizDataset!=null)
        {
            mBizDataset.addColumn("serial_no");
            // The serial number is sent as an input here, whereas the modify packet reads
            // serial_no back as a reply field.
            if(mBizDataset.getRowCount()==0)
                mBizDataset.appendRow();

            mBizDataset.updateString("serial_no",serial_no);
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

            // Last input; as with the others, calling it twice writes to the same row again rather
            // than adding a row.
            mBizDataset.updateString("user_token",user_token);
        }
    }

}
