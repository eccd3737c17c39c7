/*
 * Builds and reads the message for function 834019, a private-fund order query. Setters place
 * filters and paging inputs into the single row of the inherited mBizDataset, including entrust
 * date, status, query mode and type, a position string and a requested record count. Getters read
 * each reply column, among them entrust number, status, price, amount, remaining balance, withdraw
 * flag and cancel serial number. Several columns, such as allot_no, position_str, entrust_date,
 * prod_code and secum_account, are written and read under the same name. When mBizDataset is null,
 * setters are ignored and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 功能号：834019
 * 功能：私募委托查询
 */
public class IFSOtcSecuEntrustQuery extends IFSTradePacket {

    public IFSOtcSecuEntrustQuery(byte[] aMessage)
    {
        super(aMessage);
        // Runs after the parent has decoded aMessage, so the id ends up as 834019 regardless of
        // the bytes.
        setFunctionId(FUNCTION_ID);
    }

    public IFSOtcSecuEntrustQuery()
    {
        // Starts an empty request that the parent tags with 834019.
        super(FUNCTION_ID);
    }

    /**
     * This is a compile-time constant, so the constructors above can use it although it is
     * declared after them.
     */
    static public final int FUNCTION_ID = 834019;

    // BizDataSet

    //合同序号
    public void setAllotNo(String allotNo)
    {
        // Each setter here writes nothing and raises no error when mBizDataset is null.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("allot_no");
            // Appends the request row only while the dataset has none; the first setter called
            // creates it, and later setters, in any order, write into it without appending.
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("allot_no", allotNo);
        }
    }

    // 客户号
    @Override
    public void setClientId(String clientId)
    {
        // Overrides the parent setter to store client_id in the business dataset; getClientId also
        // overrides its parent and reads that same column.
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

    // 委托状态
    public void setEnEntrustStatus(String enEntrustStatus)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("en_entrust_status");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // Written as en_entrust_status, while the reply status is read by getEntrustStatus
            // from a differently named column, entrust_status.
            mBizDataset.updateString("en_entrust_status", enEntrustStatus);
        }
    }

    // 委托日期
    public void setEntrustDate(String entrustDate)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_date");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_date", entrustDate);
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

    // 定位串
    public void setPositionStr(String positionStr)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // position_str is also the column getPositionStr reads, so a value taken from one
            // reply can be set here unchanged on a new request; its format is not checked.
            mBizDataset.updateString("position_str", positionStr);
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

    // 查询方式
    public void setQueryMode(String queryMode)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("query_mode");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // query_mode and query_type are separate columns, each passed through as given.
            mBizDataset.updateString("query_mode", queryMode);
        }
    }

    // 查询类型
    public void setQueryType(String queryType)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_type", queryType);
        }
    }

    // 返回记录数
    public void setRequestNum(String requestNum)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // request_num is sent as text; this class neither parses it nor bounds it.
            mBizDataset.updateString("request_num", requestNum);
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
    //合同序号
    public String getAllotNo()
    {
        String allotNo = "";
        if (mBizDataset != null)
        {
            // Reads the same allot_no column that setAllotNo writes.
            allotNo = mBizDataset.getString("allot_no");
        }
        return allotNo;
    }

    // 批量号 / 认申购编号
    public String getBatchNo()
    {
        String batchNo = "";
        if (mBizDataset != null)
        {
            batchNo = mBizDataset.getString("batch_no");
        }
        return batchNo;
    }

    // 营业部编号
    public String getBranchNo()
    {
        String branchNo = "";
        if (mBizDataset != null)
        {
            branchNo = mBizDataset.getString("branch_no");
        }
        return branchNo;
    }

    // 业务标志
    public String getBusinessFlag()
    {
        String businessFlag = "";
        if (mBizDataset != null)
        {
            businessFlag = mBizDataset.getString("business_flag");
        }
        return businessFlag;
    }

    // 要撤委托编号
    public String getCancelSerialno()
    {
        String cancelSerialno = "";
        if (mBizDataset != null)
        {
            // cancel_serialno is only read; no setter in this class writes it.
            cancelSerialno = mBizDataset.getString("cancel_serialno");
        }
        return cancelSerialno;
    }

    // 客户号
    @Override
    public String getClientId()
    {
        String clientId = "";
        if (mBizDataset != null)
        {
            // Overrides the parent getter so the client id is read from the client_id column of
            // mBizDataset.
            clientId = mBizDataset.getString("client_id");
        }
        return clientId;
    }

    // 资产确认字段
    public String getEligCheckStr()
    {
        String eligCheckStr = "";
        if (mBizDataset != null)
        {
            // elig_check_str has no setter here and is returned untouched.
            eligCheckStr = mBizDataset.getString("elig_check_str");
        }
        return eligCheckStr;
    }

    // 委托数量
    public String getEntrustAmount()
    {
        String entrustAmount = "";
        if (mBizDataset != null)
        {
            entrustAmount = mBizDataset.getString("entrust_amount");
        }
        return entrustAmount;
    }

    // 委托剩余金额
    public String getEntrustBalance()
    {
        String entrustBalance = "";
        if (mBizDataset != null)
        {
            // entrust_balance is a separate column from entrust_amount and entrust_price; no value
            // is derived from the others here.
            entrustBalance = mBizDataset.getString("entrust_balance");
        }
        return entrustBalance;
    }

    // 委托日期
    public String getEntrustDate()
    {
        String entrustDate = "";
        if (mBizDataset != null)
        {
            entrustDate = mBizDataset.getString("entrust_date");
        }
        return entrustDate;
    }

    // 系统合同编号
    public String getEntrustNo()
    {
        String entrustNo = "";
        if (mBizDataset != null)
        {
            // entrust_no has no setter in this class; it is only read.
            entrustNo = mBizDataset.getString("entrust_no");
        }
        return entrustNo;
    }

    // 委托价格
    public String getEntrustPrice()
    {
        String entrustPrice = "";
        if (mBizDataset != null)
        {
            entrustPrice = mBizDataset.getString("entrust_price");
        }
        return entrustPrice;
    }

    // 委托状态
    public String getEntrustStatus()
    {
        String entrustStatus = "";
        if (mBizDataset != null)
        {
            // Reads entrust_status, not the en_entrust_status column that the filter setter
            // writes.
            entrustStatus = mBizDataset.getString("entrust_status");
        }
        return entrustStatus;
    }

    // 委托时间
    public String getEntrustTime()
    {
        String entrustTime = "";
        if (mBizDataset != null)
        {
            // entrust_time and entrust_date are separate text columns; nothing here combines or
            // parses them.
            entrustTime = mBizDataset.getString("entrust_time");
        }
        return entrustTime;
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

    // 定位串
    public String getPositionStr()
    {
        String positionStr = "";
        if (mBizDataset != null)
        {
            // Reads position_str under the same name that setPositionStr uses.
            positionStr = mBizDataset.getString("position_str");
        }
        return positionStr;
    }

    // 产品代码
    public String getProdCode()
    {
        String prodCode = "";
        if (mBizDataset != null)
        {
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

    // 风险标志
    public String getProdriskFlag()
    {
        String prodriskFlag = "";
        if (mBizDataset != null)
        {
            prodriskFlag = mBizDataset.getString("prodrisk_flag");
        }
        return prodriskFlag;
    }

    // 产品TA代码
    public String getProdtaNo()
    {
        String prodtaNo = "";
        if (mBizDataset != null)
        {
            // Reads prodta_no, the column that setProdtaNo also writes.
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

    // 转换产品代码
    public String getSwitchProdCode()
    {
        String switchProdCode = "";
        if (mBizDataset != null)
        {
            // switch_prod_code is separate from prod_code and is only read, with no matching
            // setter in this class.
            switchProdCode = mBizDataset.getString("switch_prod_code");
        }
        return switchProdCode;
    }

    // 撤单标志
    public String getWithdrawFlag()
    {
        String withdrawFlag = "";
        if (mBizDataset != null)
        {
            // withdraw_flag is returned as raw text; its values are not interpreted here.
            withdrawFlag = mBizDataset.getString("withdraw_flag");
        }
        return withdrawFlag;
    }
    // ---------------------only get method--------------------- //


}
