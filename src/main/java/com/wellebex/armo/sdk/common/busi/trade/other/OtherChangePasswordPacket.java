/*
 * Builds and reads a change-password request packet with function id 28018, layered on
 * OtherTradeMarketPacket. Callers fill identity, device and session fields along with
 * old_password, new_password, new_password_check and password_type through setters. Each setter
 * adds its column to the inherited mBizDataset and writes into the dataset's first row, creating
 * that row on the first call. error_no and error_info are read back through getters that fall back
 * to an empty string when there is no dataset. Setter order does not matter, because every value
 * lands in the same single row by column name.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/**
 * 公共交易修改密码请求包(28018)
 */
public class OtherChangePasswordPacket extends OtherTradeMarketPacket
{
    /**
     * Function id for password-change requests, applied by both constructors.
     */
    public final static int FUNCTION_ID = 28018;

    /**
     * The id is reset to 28018 after parsing, so instances built from bytes carry this class's
     * function.
     */
    public OtherChangePasswordPacket(byte[] data)
    {
        super(data);

        setFunctionId(FUNCTION_ID);
    }

    /**
     * Creates an empty password-change packet under function 28018.
     */
    public OtherChangePasswordPacket()
    {
        super(FUNCTION_ID);
    }

    /**
     * Shared setter shape: a null dataset returns early; otherwise the column is added, a first
     * row is appended only when the row count is zero, and the value is written by name. Two
     * setters on a fresh dataset therefore share one row.
     */
    public void setBranchNo(String branchNo)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("branch_no");

        // The zero-row check keeps the request at one row however many setters run.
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

    /**
     * New password stored as given; this class does not compare it with new_password_check.
     */
    public void setNewPassword(String newPassword)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("new_password");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("new_password", newPassword);
    }

    /**
     * Written to its own column; any match check against new_password is outside this method.
     */
    public void setNewPasswordCheck(String newPasswordCheck)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("new_password_check");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("new_password_check", newPasswordCheck);
    }

    /**
     * Written to old_password, separate from the password column set by setPassword, so both can
     * be sent in one request.
     */
    public void setOldPassword(String oldPassword)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("old_password");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("old_password", oldPassword);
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

    /**
     * Password type is a plain string column; no set of allowed values is enforced here.
     */
    public void setPasswordType(String passwordType)
    {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("password_type");

        if (mBizDataset.getRowCount() == 0)
        {
            mBizDataset.appendRow();
        }

        mBizDataset.updateString("password_type", passwordType);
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
     * gives an empty string.
     */
    @Override
    public String getErrorInfo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_info") : "";
    }

    /**
     * Returns the error code as text from error_no, or an empty string when the dataset is null.
     */
    public String getErrorNo()
    {
        return mBizDataset != null ? mBizDataset.getString("error_no") : "";
    }
}
