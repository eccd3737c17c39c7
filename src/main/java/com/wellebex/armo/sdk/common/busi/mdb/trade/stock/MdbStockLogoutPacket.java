/*
 * Builds a packet of type FUNCTION_ID with five setters and one getter. The setters write cert_id,
 * inst_id, login_level, trade_session and version into the inherited dataset, appending a first
 * row when it is empty. getVersion returns the stored version or "1.1.0". A null mBizDataset turns
 * every setter into a no-op and makes getVersion return the default.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

import com.wellebex.armo.sdk.common.busi.mdb.MdbPacket;

public class MdbStockLogoutPacket
  extends MdbPacket
{
  public static final int FUNCTION_ID = 819201;
  
  public MdbStockLogoutPacket(byte[] aData)
  {
    super(aData);
    setFunctionId(FUNCTION_ID);
  }
  
  public MdbStockLogoutPacket()
  {
    super(FUNCTION_ID);
    // Writes "1.1.0" into a dataset that holds no version value yet, and rewrites any stored value
    // unchanged.
    setVersion(getVersion());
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
  
  public String getVersion()
  {
    if (this.mBizDataset == null) {
      return "1.1.0";
    }
    if ("String".equals("String"))
    {
      Object obj = this.mBizDataset.getString("version");
      if ((obj == null) || (((String)obj).length() <= 0)) {
        // An empty string counts as missing: after setVersion(""), getVersion() returns "1.1.0".
        return "1.1.0";
      }
    }
    return this.mBizDataset.getString("version");
  }
}
