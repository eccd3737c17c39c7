/*
 * Carries a purchase order and its reply, using the same pattern as the subscription packet
 * without the bank and payment fields. Setters write client, account, product and amount fields
 * into one row of the inherited business dataset, appending that row only when the dataset is
 * empty. Getters read the allotment number, init date and serial number from the reply. A null
 * dataset turns each setter into a no-op and each getter into an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * PB_SHENGOU -> 联交所申购
 */
public class IFSOtcSecuShengou extends IFSTradePacket
{
    /**
     * Function id for this packet, applied by both constructors.
     */
    public static final int FUNCTION_ID = 834011;

    public IFSOtcSecuShengou(byte[] data)
    {
        super(data);
        // Set after super(data) so the byte-array form still carries this class's id.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuShengou()
    {
        super(FUNCTION_ID);
    }

    // 设置 客户代码
    @Override
    public void setClientId(String clientId)
    {
        // Skips the write entirely when no dataset exists.
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");

            // The first setter called on an empty dataset creates the row, and every later setter
            // reuses it because the count is then 1.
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

            // entrust_balance is written as the caller's string unchanged; no numeric validation
            // happens here.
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
        // Reply column with no matching setter in this class; empty string when the dataset is
        // null.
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
        // Returned as a string, like the other reply fields here.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }

}
