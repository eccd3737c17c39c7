/*
 * Builds and reads the payload of a cancel-order request packet with function id 1005, layered on
 * OtherTradeMarketPacket. Each setter puts one string value under a fixed column name in the
 * inherited mBizDataset, adding the column and the dataset's first row when they are missing. The
 * order number to cancel goes in through setEntrustNo. Results come back through getters for
 * entrust_no, error_no and error_info. With a null dataset, setters do nothing and getters return
 * empty strings, so callers can chain setters freely but should check the error getters afterward.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 公共交易撤单请求包(1005)
 */
public class OtherCancelEntrustPacket extends OtherTradeMarketPacket
{
    /**
     * Function id for cancel requests, applied by both constructors.
     */
    public final static int FUNCTION_ID = 1005;

    /**
     * After the parent parses the bytes, the id is set to 1005 explicitly, so a byte-built
     * instance reports this class's function.
     */
    public OtherCancelEntrustPacket(byte[] data)
    {
        super(data);

        setFunctionId(FUNCTION_ID);
    }

    /**
     * Creates a blank cancel packet for function 1005.
     */
    public OtherCancelEntrustPacket()
    {
        super(FUNCTION_ID);
    }

    /**
     * Every setter in this class follows one shape: null guard, addColumn, append a row only if
     * the count is zero, then updateString into that row. Setting branch_no then entrust_no on a
     * fresh dataset gives a single row holding both.
     */
    public void setBranchNo(String branchNo)
    {
        // Setters return early on a null dataset, so a missing dataset drops values without an
        // exception.
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("branch_no");

        // Only the first write creates a row; later writes reuse it, keeping the request to one
        // row.
        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("branch_no", branchNo);
    }

    public void setClientId(String clientId)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("client_id");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("client_id", clientId);
    }

    public void setClientVer(String clientVer)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("client_ver");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("client_ver", clientVer);
    }

    public void setCpuid(String cpuid)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("cpuid");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("cpuid", cpuid);
    }

    public void setDiskSerialId(String diskSerialId)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("disk_serial_id");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("disk_serial_id", diskSerialId);
    }

    /**
     * Identifies which order to cancel; stored as a string, so leading zeros or any other
     * formatting are passed through unchanged.
     */
    public void setEntrustNo(String entrustNo)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("entrust_no");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("entrust_no", entrustNo);
    }

    public void setEntrustSafety(String entrustSafety)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("entrust_safety");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("entrust_safety", entrustSafety);
    }

    public void setEntrustWay(String entrustWay)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("entrust_way");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("entrust_way", entrustWay);
    }

    public void setFundAccount(String fundAccount)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("fund_account");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("fund_account", fundAccount);
    }

    /**
     * Writes the futu_exch_type column, which the other packets here do not carry.
     */
    public void setFutuExchType(String futuExchType)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("futu_exch_type");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("futu_exch_type", futuExchType);
    }

    public void setMacAddr(String macAddr)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("mac_addr");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("mac_addr", macAddr);
    }

    public void setMobileCode(String mobileCode)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("mobile_code");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("mobile_code", mobileCode);
    }

    public void setOpStation(String opStation)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("op_station");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("op_station", opStation);
    }

    /**
     * Stored verbatim as the given string; no transformation happens here.
     */
    public void setPassword(String password)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("password");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("password", password);
    }

    public void setSafetyInfo(String safetyInfo)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("safety_info");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("safety_info", safetyInfo);
    }

    /**
     * Writes seat_no, another column specific to the cancel request in this group.
     */
    public void setSeatNo(String seatNo)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("seat_no");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("seat_no", seatNo);
    }

    public void setSessionNo(String sessionNo)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("session_no");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("session_no", sessionNo);
    }

    public void setUserData(String userData)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("user_data");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("user_data", userData);
    }

    public void setVersion(String version)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("version");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("version", version);
    }

    /**
     * @return the entrust_no
     */
    public String getEntrustNo()
    {
        return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }
    /**
     * @return the error_info
     */
    @Override
    public String getErrorInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }
    /**
     * @return the error_no
     */
    public String getErrorNo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }
}
