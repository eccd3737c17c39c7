/*
 * Forms a packet of type FUNCTION_ID over the inherited dataset. Setters write request columns,
 * among them a start_date and end_date pair and a request_num, and getters read reply columns such
 * as amounts, dates and a serial number. Each setter adds its column, creates the first row when
 * the dataset is empty and stores the string unchanged. Each getter returns the stored string, or
 * "" ("1.1.0" for version) when the dataset is null or the value is null or empty. position_str
 * and version are the only columns written and read by this class.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbStockMoneyHistroyQueryPacket
  extends MdbPacket
{
  /**
   * Given to the superclass by the no-argument constructor and reassigned after super(aData), so
   * both constructors end with this id.
   */
  public static final int FUNCTION_ID = 819221;
  
  public MdbStockMoneyHistroyQueryPacket(byte[] aData)
  {
    super(aData);
    setFunctionId(FUNCTION_ID);
  }
  
  public MdbStockMoneyHistroyQueryPacket()
  {
    super(FUNCTION_ID);
    // getVersion falls back to "1.1.0" when no version is stored, so a new packet starts with a
    // version column holding that default. A null dataset leaves nothing written.
    setVersion(getVersion());
  }
  
  public void setCertId(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("cert_id");
      // Appending only when the count is zero keeps the setters from adding more than one row,
      // whichever setter runs first.
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("cert_id", aValue);
    }
  }
  
  /**
   * The date is stored exactly as passed, with no parsing, so its format is whatever the caller
   * supplies. The same holds for setStartDate.
   */
  public void setEndDate(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("end_date");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("end_date", aValue);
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
  
  public void setPositionStr(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("position_str");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("position_str", aValue);
    }
  }
  
  /**
   * The count is taken and stored as a String, not a number, so the value is not range-checked
   * here.
   */
  public void setRequestNum(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("request_num");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("request_num", aValue);
    }
  }
  
  public void setStartDate(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("start_date");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("start_date", aValue);
    }
  }
  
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
   * Returns the date as the stored string, not a parsed date, and returns "" when the value is
   * absent or empty.
   */
  public String getBusinessDate()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("business_date");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("business_date");
  }
  
  public String getBusinessName()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("business_name");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("business_name");
  }
  
  public String getMoneyType()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("money_type");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("money_type");
  }
  
  /**
   * An absent or empty amount comes back as "". A caller converting it with a method such as
   * Double.parseDouble must handle "" first, because parsing an empty string throws
   * NumberFormatException.
   */
  public String getOccurBalance()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("occur_balance");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("occur_balance");
  }
  
  /**
   * Reads the same position_str column that setPositionStr writes.
   */
  public String getPositionStr()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("position_str");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("position_str");
  }
  
  public String getPostBalance()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("post_balance");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("post_balance");
  }
  
  public String getSerialNo()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("serial_no");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("serial_no");
  }
  
  /**
   * Same steps as the other getters, with "1.1.0" in place of "" for a null dataset or a null or
   * empty stored value.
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
