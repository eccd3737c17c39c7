/*
 * Builds one packet type over the dataset inherited from MdbPacket and marks it with FUNCTION_ID.
 * Callers fill request columns through the set methods and read reply columns through the get
 * methods. Each setter adds its column and appends a row when the dataset has none, then stores
 * the string. Each getter turns a null dataset or a null or empty value into a default string.
 * Only version has a default other than "", and the no-argument constructor writes that default
 * into the dataset. When mBizDataset is null, every method here skips the dataset entirely.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbStockHoldPacket
  extends MdbPacket
{
  /**
   * Passed to the superclass by the no-argument constructor and set again in the byte-array
   * constructor, so both ways of building the packet carry this id.
   */
  public static final int FUNCTION_ID = 819204;
  
  /**
   * The superclass constructor runs first and FUNCTION_ID is set after it returns, so the last id
   * assigned to a packet built from bytes is this class's.
   */
  public MdbStockHoldPacket(byte[] aData)
  {
    super(aData);
    setFunctionId(FUNCTION_ID);
  }
  
  public MdbStockHoldPacket()
  {
    super(FUNCTION_ID);
    // getVersion returns the stored version, or "1.1.0" when there is none, and setVersion writes
    // it back. For a new packet whose dataset holds no version value, the version column is added,
    // a row is appended if the dataset is empty, and "1.1.0" is stored. If mBizDataset is null,
    // both calls do nothing.
    setVersion(getVersion());
  }
  
  public void setCertId(String aValue)
  {
    // With no dataset the value is dropped without an error, and no exception is raised here.
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("cert_id");
      // updateString needs a row to write into, so the first setter called on an empty dataset
      // creates that row. Later calls see a row count above zero and skip the append, so setters
      // never add a second row.
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("cert_id", aValue);
    }
  }
  
  public void setExchangeType(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("exchange_type");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("exchange_type", aValue);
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
  
  /**
   * position_str is the one column in this class that has both a setter and a getter
   * (getPositionStr).
   */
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
  
  public void setStockAccount(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("stock_account");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("stock_account", aValue);
    }
  }
  
  public void setStockCode(String aValue)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("stock_code");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("stock_code", aValue);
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
   * Reads cost_price twice: once to test it and once to return it. For example, "12.5" is returned
   * as "12.5", while null or "" gives "". A null dataset also gives "".
   */
  public String getCostPrice()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("cost_price");
      // Treating a zero-length string like null means callers only need to test the result with
      // isEmpty(). They never get null back from this method.
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("cost_price");
  }
  
  public String getCurrentAmount()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("current_amount");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("current_amount");
  }
  
  public String getEnableAmount()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("enable_amount");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("enable_amount");
  }
  
  public String getExchangeType()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("exchange_type");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("exchange_type");
  }
  
  public String getIncomeBalance()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("income_balance");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("income_balance");
  }
  
  public String getLastPrice()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("last_price");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("last_price");
  }
  
  public String getMarketValue()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("market_value");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("market_value");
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
  
  public String getStockAccount()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("stock_account");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("stock_account");
  }
  
  public String getStockCode()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("stock_code");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("stock_code");
  }
  
  public String getStockName()
  {
    if (this.mBizDataset == null) {
      return "";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("stock_name");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        return "";
      }
    }
    return this.mBizDataset.getString("stock_name");
  }
  
  /**
   * Follows the same steps as the other getters, but falls back to "1.1.0", the value the
   * no-argument constructor stores. A stored "2.0" is returned as "2.0", and a stored "" gives
   * "1.1.0".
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
