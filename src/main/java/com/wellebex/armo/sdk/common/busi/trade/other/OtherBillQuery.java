/*
 * Builds and reads the payload of a request packet with function id 1008, layered on
 * OtherTradeMarketPacket. Each setter writes one named string column into the inherited
 * mBizDataset, creating the column and, if needed, the dataset's first row before writing. Callers
 * construct the packet, call any mix of setters in any order, and hand it on. The two getters read
 * error_no and error_info from the same dataset. Every method quietly does nothing, or returns an
 * empty string, when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 公共对账单查询(1008)
 */
public class OtherBillQuery extends OtherTradeMarketPacket
{
    /**
     * Function id sent with this packet; both constructors set it, so one constant governs new
     * packets and packets built from bytes.
     */
    public final static int FUNCTION_ID = 1008;

    /**
     * Wraps received bytes; setFunctionId runs after the parent constructor, so the id this object
     * holds afterwards is 1008.
     */
    public OtherBillQuery(byte[] data)
    {
        super(data);

        setFunctionId(FUNCTION_ID);
    }

    /**
     * Starts an empty packet whose dataset the parent sets up for function 1008.
     */
    public OtherBillQuery()
    {
        super(FUNCTION_ID);
    }

    /**
     * Template for every setter below: guard against a null dataset, ensure the column exists,
     * ensure one row exists, then store the value. For example, on an empty dataset setBranchNo
     * appends row 1 and setCheckDate then sees a count of 1 and appends nothing, so both values
     * sit in that same row.
     */
    public void setBranchNo(String branchNo)
    {
        // A null dataset makes every setter a silent no-op, so callers get no signal that the
        // value was dropped.
        if (mBizDataset == null)
            return;

        // The column is declared before updateString so that writing by column name has a target.
        mBizDataset.addColumn("branch_no");

        // A row is appended only when none exists, so repeated setter calls never add rows beyond
        // the first.
        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("branch_no", branchNo);
    }

    /**
     * Date and time are plain strings here; no format is checked or applied.
     */
    public void setCheckDate(String checkDate)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("check_date");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("check_date", checkDate);
    }

    public void setCheckTime(String checkTime)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("check_time");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("check_time", checkTime);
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
     * The password string is stored exactly as passed; this method does no hashing or encoding.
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
     * Overrides the parent accessor to read error_info from this packet's dataset; a null dataset
     * yields an empty string, never null.
     */
    @Override
    public String getErrorInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * Reads error_no as a string, so callers compare text rather than numbers; a null dataset
     * gives an empty string.
     */
    public String getErrorNo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }
}
