/*
 * Assembles a packet of type FUNCTION_ID whose setters write a long list of request columns into
 * the dataset inherited from MdbPacket. These include identifiers, terminal details, a password
 * and a trade session. Its getters read client_id, client_name, fund_account, trade_session and
 * version. Every setter adds its column, creates the first row on an empty dataset and stores the
 * given string. Every getter returns the stored value, or "" ("1.1.0" for version) when the
 * dataset is null or the value is null or empty. trade_session and version are the only columns
 * with both a setter and a getter.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbStockLoginPacket
  extends MdbPacket
{
  /**
   * Sent to the superclass by the no-argument constructor and set again in the byte-array
   * constructor, so either path leaves this id on the packet.
   */
  public static final int FUNCTION_ID = 819200;
  
  /**
   * FUNCTION_ID is set only after super(aData) has finished, so it is the last function id
   * assigned during construction.
   */
  public MdbStockLoginPacket(byte[] aData)
  {
    super(aData);
    setFunctionId(FUNCTION_ID);
  }
  
  public MdbStockLoginPacket()
  {
    super(FUNCTION_ID);
    // Seeds the version column with getVersion's result. On a dataset with no version value, that
    // result is "1.1.0", which setVersion then stores after adding the column and, if needed, the
    // first row.
    setVersion(getVersion());
  }
  
  public void setAccountContent(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("account_content");
      // The row is appended only when the count is zero, so the setters on one packet never add a
      // second row.
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("account_content", aValue);
    }
  }
  
  public void setAuthProductType(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("auth_product_type");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("auth_product_type", aValue);
    }
  }
  
  public void setBranchNo(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("branch_no");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("branch_no", aValue);
    }
  }
  
  public void setCertId(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("cert_id");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("cert_id", aValue);
    }
  }
  
  public void setCompId(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("comp_id");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("comp_id", aValue);
    }
  }
  
  public void setImeiCode(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("imei_code");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("imei_code", aValue);
    }
  }
  
  public void setInputContent(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("input_content");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("input_content", aValue);
    }
  }
  
  public void setInstId(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("inst_id");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("inst_id", aValue);
    }
  }
  
  public void setInstUserId(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("inst_user_id");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("inst_user_id", aValue);
    }
  }
  
  public void setLoginLevel(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("login_level");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("login_level", aValue);
    }
  }
  
  public void setMobileUuid(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("mobile_uuid");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("mobile_uuid", aValue);
    }
  }
  
  public void setOpStation(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("op_station");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("op_station", aValue);
    }
  }
  
  /**
   * The password goes through the same addColumn/updateString path as every other field, as the
   * exact string passed in. A null mBizDataset drops it without error.
   */
  public void setPassword(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("password");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("password", aValue);
    }
  }
  
  public void setSafetyInfo(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("safety_info");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("safety_info", aValue);
    }
  }
  
  public void setTerminalDevice(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("terminal_device");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("terminal_device", aValue);
    }
  }
  
  public void setTerminalOs(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("terminal_os");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("terminal_os", aValue);
    }
  }
  
  public void setTerminalPlatform(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("terminal_platform");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("terminal_platform", aValue);
    }
  }
  
  /**
   * getTradeSession reads the same trade_session column, so this is one of the two round-trip
   * fields in this class.
   */
  public void setTradeSession(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("trade_session");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("trade_session", aValue);
    }
  }
  
  public void setVersion(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("version");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("version", aValue);
    }
  }
  
  /**
   * No setter in this class writes client_id. A non-empty result therefore depends on the dataset
   * already holding that column, such as a dataset built through the byte-array constructor.
   */
  public String getClientId()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("client_id");
      // Both null and a zero-length string map to "", so a caller cannot tell an absent client_id
      // from an empty one.
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("client_id");
  }
  
  public String getClientName()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("client_name");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("client_name");
  }
  
  /**
   * Works like getClientId. fund_account has no setter here, and a missing or empty value is
   * returned as "".
   */
  public String getFundAccount()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("fund_account");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("fund_account");
  }
  
  public String getTradeSession()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("trade_session");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("trade_session");
  }
  
  /**
   * A null dataset or an empty version value yields "1.1.0", the same default the no-argument
   * constructor writes. Any other stored string, for example "1.2.0", is returned unchanged.
   */
  public String getVersion()
  {
    if (this.mBizDataset == null) {
      return "1.1.0";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("version");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "1.1.0";
      }
    }
    return this.mBizDataset.getString("version");
  }
}
