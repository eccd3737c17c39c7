/*
 * Wraps function 7791 as a packet whose setters write date_back, exchange_type, join_contract_id,
 * reason and stock_account into mBizDataset. Its three getters read back_balance, deal_num and
 * expire_year_rate, none of which is settable. All accessors skip their work, or return the empty
 * string, when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseDateChangeEntrust
  extends TradePacket
{
  public static final int FUNCTION_ID = 7791;
  
  /**
   * FUNCTION_ID is applied after super(data), so it is the last id set.
   */
  public RepurchaseDateChangeEntrust(byte[] data)
  {
    super(data);
    setFunctionId(FUNCTION_ID);
  }
  
  public RepurchaseDateChangeEntrust()
  {
    super(FUNCTION_ID);
  }
  
  /**
   * Returns the empty string rather than null when no dataset is attached.
   */
  public String getBackBalance()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("back_balance");
    }
    return "";
  }
  
  public String getDealNum()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("deal_num");
    }
    return "";
  }
  
  public String getExpireYearRate()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("expire_year_rate");
    }
    return "";
  }
  
  /**
   * Each setter ensures a column and at least one row before updateString; without the appendRow
   * guard a new packet would have no row to update.
   */
  public void setDateBack(String dateBack)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("date_back");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("date_back", dateBack);
    }
  }
  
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
  
  public void setJoinContractId(String joinContractId)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("join_contract_id");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("join_contract_id", joinContractId);
    }
  }
  
  public void setReason(String reason)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("reason");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("reason", reason);
    }
  }
  
  /**
   * stock_account is only written here and has no getter.
   */
  public void setStockAccount(String stockAccount)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("stock_account");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("stock_account", stockAccount);
    }
  }
}
