/*
 * Carries a redemption request and its reply. Setters write the allotment number, share amount,
 * confirmation flag, client, account and product fields into one row of the inherited business
 * dataset. Getters read the allotment number, init date, a message and a serial number from the
 * reply. Every setter declares its column, appends a row only if the dataset is empty, and writes
 * the string. Every getter returns an empty string when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * PB_SHUHUI -> 联交所赎回
 */
public class IFSOtcSecuShuhui extends IFSTradePacket
{
    /**
     * Function id for this packet, applied by both constructors.
     */
    public static final int FUNCTION_ID = 834012;

    public IFSOtcSecuShuhui(byte[] data)
    {
        super(data);
        // Set after super(data) so a packet built from bytes carries this class's id.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuShuhui()
    {
        super(FUNCTION_ID);
    }

    // 设置 配号
    public void setAllotNo(String allotNo)
    {
        // With a null dataset the allotment number is dropped without notice.
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("allot_no");

            // Appending only at zero rows keeps the request to one row, so setAllotNo then
            // setAmount write two columns of that row.
            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            mBizDataset.updateString("allot_no", allotNo);
        }
    }

    // 设置  赎回份额
    public void setAmount(String amount)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("amount");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // The share amount travels as a string with no parsing, so its format is up to the
            // caller.
            mBizDataset.updateString("amount", amount);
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

    // 设置 确认依规 1是确认 其它是不确认
    public void setExceedflag(String exceedflag)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("exceedflag");

            if(mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }

            // The flag is stored as given; this class does not check that it is 1 or any other
            // value.
            mBizDataset.updateString("exceedflag", exceedflag);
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
        // Uses the same allot_no column name that setAllotNo writes.
        return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
    }

    // 获取 初始日期
    public String getInitDate()
    {
        return mBizDataset != null ? mBizDataset.getString("init_date") : "";
    }

    // 获取 提示信息
    public String getRedeemInfo()
    {
        // Reply-only column; empty string when the dataset is null.
        return mBizDataset != null ? mBizDataset.getString("redeem_info") : "";
    }

    // 获取 流水号
    public String getSerialNo()
    {
        // Serial number read as a string, with the same empty fallback.
        return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }

}
