/*
 * Builds and reads the message for function 834026, which places a private-fund order. Setters
 * write request fields such as product code, TA code, amount, price and account into the single
 * row of the inherited mBizDataset. Getters read back the reply's batch number, entrust number,
 * time, remarks and available balance. The byte-array constructor decodes a received message and
 * then forces the function id, while the no-argument constructor starts an empty request. When
 * mBizDataset is null, setters ignore the call and getters return an empty string, and all values
 * are passed as text without parsing.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 功能号：834026
 * 功能：私募委托申报
 */
public class IFSOtcSecuEntrust extends IFSTradePacket {

    public IFSOtcSecuEntrust(byte[] aMessage)
    {
        super(aMessage);
        // Runs after the parent has parsed aMessage, so the id is 834026 even if the bytes carried
        // another one.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuEntrust()
    {
        // Starts a new request that the parent constructor tags with 834026.
        super(FUNCTION_ID);
    }

    /**
     * This is a compile-time constant, so the constructors above can use it although it is
     * declared below them.
     */
    static public final int FUNCTION_ID = 834026;

    // BizDataSet

    // 批量号 / 认申购编号
    public void setBatchNo(String batchNo)
    {
        // A missing dataset leaves the call without effect and without an error.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("batch_no");
            // The row is appended only while the dataset is empty, so the first setter called
            // creates the request row and each later one, in whatever order, reuses it instead of
            // adding another.
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("batch_no", batchNo);
        }
    }

    // 客户号
    @Override
    public void setClientId(String clientId)
    {
        // Overrides the parent setter so the value is stored in mBizDataset under client_id, like
        // the other request fields.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

    // 基金资格确认方式
    public void setEligConfirmType(String eligConfirmType)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("elig_confirm_type");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("elig_confirm_type", eligConfirmType);
        }
    }

    // 委托数量
    public void setEntrustAmount(String entrustAmount)
    {
        if (mBizDataset != null)
        {
            // entrust_amount is the quantity; entrust_price is written separately by its own
            // setter, and neither is checked or converted here.
            mBizDataset.addColumn("entrust_amount");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_amount", entrustAmount);
        }
    }

    // 委托编号
    public void setEntrustNo(String entrustNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_no");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }

    // 委托价格
    public void setEntrustPrice(String entrustPrice)
    {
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

    // 是否清仓
    public void setLumpFlag(String lumpFlag)
    {
        if (mBizDataset != null)
        {
            // lump_flag is passed through as given; no allowed values are checked here.
            mBizDataset.addColumn("lump_flag");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("lump_flag", lumpFlag);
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

    // 产品类型
    public void setProdType(String prodType)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("prod_type");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("prod_type", prodType);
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
    // 批量号 / 认申购编号
    public String getBatchNo()
    {
        // Reads the same batch_no column that setBatchNo writes; the empty string comes back only
        // when mBizDataset is null.
        String batchNo = "";
        if (mBizDataset != null)
        {
            batchNo = mBizDataset.getString("batch_no");
        }
        return batchNo;
    }

    // 可用金额 / 可赎回数量
    public String getEnableBalance()
    {
        String enableBalance = "";
        if (mBizDataset != null)
        {
            // Reads enable_balance, a column that none of this class's setters writes.
            enableBalance = mBizDataset.getString("enable_balance");
        }
        return enableBalance;
    }

    // 委托编号
    public String getEntrustNo()
    {
        String entrustNo = "";
        if (mBizDataset != null)
        {
            // Shares the entrust_no column with setEntrustNo.
            entrustNo = mBizDataset.getString("entrust_no");
        }
        return entrustNo;
    }

    // 委托时间
    public String getEntrustTime()
    {
        String entrustTime = "";
        if (mBizDataset != null)
        {
            // entrust_time is returned as raw text; no date or time parsing happens here.
            entrustTime = mBizDataset.getString("entrust_time");
        }
        return entrustTime;
    }

    // 操作备注
    public String getOpRemark()
    {
        String opRemark = "";
        if (mBizDataset != null)
        {
            opRemark = mBizDataset.getString("op_remark");
        }
        return opRemark;
    }

    // 备注
    public String getRemark()
    {
        String remark = "";
        if (mBizDataset != null)
        {
            // remark and op_remark are separate columns and are read independently.
            remark = mBizDataset.getString("remark");
        }
        return remark;
    }
    // ---------------------only get method--------------------- //


}
