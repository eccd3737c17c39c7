/*
 * Carries a subscription order and its reply. Callers fill client, account, bank, product and
 * amount fields into one row of the inherited business dataset. After a reply is loaded, they read
 * the allotment number, init date and serial number. Each setter declares its column, makes sure
 * one row exists, and then writes the string. Each getter reads a column by name. With a null
 * dataset the setters do nothing and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * PB_RENGOU -> 联交所认购
 */
public class IFSOtcSecuRengou extends IFSTradePacket
{
    /**
     * Function id for this packet, applied by both constructors.
     */
    public static final int FUNCTION_ID = 834010;

    public IFSOtcSecuRengou(byte[] data)
    {
        super(data);
        // Applied after super(data) so a packet built from bytes still ends up with this class's
        // id.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuRengou()
    {
        super(FUNCTION_ID);
    }

    // 设置 银商编号
    public void setBankNo(String bankNo)
    {
        // A null dataset makes the call a silent no-op.
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("bank_no");

            // A row is appended only when none exists, so however many setters run, in any order,
            // the request never grows past one row.
            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("bank_no", bankNo);
        }
    }

    // 设置 客户代码
    @Override
    public void setClientId(String clientId)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("client_id", clientId);
        }
    }

    // 设置 熟客邀约
    public void setDeveloper(String developer)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("developer");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("developer", developer);
        }
    }

    // 设置 是否校验客户和产品
    public void setEligConfirmType(String eligConfirmType)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("elig_confirm_type");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("elig_confirm_type", eligConfirmType);
        }
    }

    // 设置 委托金额
    public void setEntrustBalance(String entrustBalance)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_balance");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // The amount is passed as a string with no parsing or range check here, so formatting
            // it is up to the caller.
            mBizDataset.updateString("entrust_balance", entrustBalance);
        }
    }

    // 设置 资金账号
    @Override
    public void setFundAccount(String fundAccount)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("fund_account");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    // 设置 委托方式
    @Override
    public void setOpEntrustWay(String opEntrustWay)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("op_entrust_way");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    // 设置 资金账户
    public void setPayAccount(String payAccount)
    {
        // pay_account is a separate column from fund_account; setting one does not fill the other.
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("pay_account");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("pay_account", payAccount);
        }
    }

    // 设置 资金账号 类型
    public void setPayKind(String payKind)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("pay_kind");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("pay_kind", payKind);
        }
    }

    // 设置 证券代码
    public void setProdCode(String prodCode)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("prod_code");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prod_code", prodCode);
        }
    }

    // 设置 产品账号
    public void setProdtaNo(String prodtaNo)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("prodta_no");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("prodta_no", prodtaNo);
        }
    }

    // 设置 股东账号
    public void setSecumAccount(String secumAccount)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("secum_account");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("secum_account", secumAccount);
        }
    }

    // 获取 配号
    public String getAllotNo()
    {
        // The three getters read reply columns that no setter here writes; they return an empty
        // string when the dataset is null.
        return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
    }

    // 获取 初始日期
    public String getInitDate()
    {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    // 获取 流水号
    public String getSerialNo()
    {
        // Read as a string, so any numeric meaning is left to the caller.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }

}
