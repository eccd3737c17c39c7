/*
 * Wraps function 28539 as a packet that carries request fields and reply fields in the inherited
 * dataset mBizDataset. Three setters write contract_id, exchange_type and srp_kind, and the
 * getters read twelve string columns. contract_id and exchange_type appear on both sides, so they
 * can be read back after being set.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseCalendarQuery
  extends TradePacket
{
  public static final int FUNCTION_ID = 28539;
  
  /**
   * super(data) must come first; setFunctionId then leaves FUNCTION_ID as the packet's id.
   */
  public RepurchaseCalendarQuery(byte[] data)
  {
    super(data);
    setFunctionId(FUNCTION_ID);
  }
  
  public RepurchaseCalendarQuery()
  {
    super(FUNCTION_ID);
  }
  
  /**
   * Returns getString for the column when the dataset exists, else the empty string; the other
   * getters below behave the same way.
   */
  public String getContractId()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("contract_id");
    }
    return "";
  }
  
  public String getDateBack()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("date_back");
    }
    return "";
  }
  
  public String getEntrustAmount()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("entrust_amount");
    }
    return "";
  }
  
  public String getEntrustBalance()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("entrust_balance");
    }
    return "";
  }
  
  public String getExchangeType()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("exchange_type");
    }
    return "";
  }
  
  /**
   * in_balance and out_balance are separate columns returned as text; nothing here relates one to
   * the other.
   */
  public String getInBalance()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("in_balance");
    }
    return "";
  }
  
  public String getJoinContractId()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("join_contract_id");
    }
    return "";
  }
  
  public String getOutBalance()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("out_balance");
    }
    return "";
  }
  
  public String getReason()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("reason");
    }
    return "";
  }
  
  public String getSrpContractStatus()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("srp_contract_status");
    }
    return "";
  }
  
  public String getStockCode()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("stock_code");
    }
    return "";
  }
  
  public String getStockName()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("stock_name");
    }
    return "";
  }
  
  /**
   * Adds the column, appends a row only if none exists, then writes the value; a null dataset
   * makes the call a no-op.
   */
  public void setContractId(String contractId)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("contract_id");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("contract_id", contractId);
    }
  }
  
  /**
   * Overrides the TradePacket method so that the value lands in mBizDataset, and skips the write
   * when the dataset is null.
   */
  @Override
  public void setExchangeType(String exchangeType)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("exchange_type");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("exchange_type", exchangeType);
    }
  }
  
  /**
   * srp_kind has no getter here; it is only sent.
   */
  public void setSrpKind(String srpKind)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("srp_kind");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("srp_kind", srpKind);
    }
  }
}
