/*
 * Wraps function 28540 as a packet that writes two request fields, srp_apply_type and srp_kind,
 * and reads nine quota, debit, interest and penalty columns. Every value moves through mBizDataset
 * as a string. A null dataset turns setters into no-ops and getters into empty-string returns.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseDebtQuery
  extends TradePacket
{
  public static final int FUNCTION_ID = 28540;
  
  /**
   * super(data) must run first; setFunctionId then leaves FUNCTION_ID as the packet's id.
   */
  public RepurchaseDebtQuery(byte[] data)
  {
    super(data);
    setFunctionId(FUNCTION_ID);
  }
  
  public RepurchaseDebtQuery()
  {
    super(FUNCTION_ID);
  }
  
  /**
   * Every getter returns getString for its fixed column name, or the empty string when mBizDataset
   * is null.
   */
  public String getCUsedQuota()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("c_used_quota");
    }
    return "";
  }
  
  public String getEnableQuota()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("enable_quota");
    }
    return "";
  }
  
  public String getInterestDebit()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("interest_debit");
    }
    return "";
  }
  
  public String getInternetQuota()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("internet_quota");
    }
    return "";
  }
  
  public String getMaxQuota()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("max_quota");
    }
    return "";
  }
  
  public String getSettleUnreInterest()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("settle_unre_interest");
    }
    return "";
  }
  
  public String getSettleUnrePenalty()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("settle_unre_penalty");
    }
    return "";
  }
  
  public String getTotalDebit()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("total_debit");
    }
    return "";
  }
  
  public String getUsedQuota()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("used_quota");
    }
    return "";
  }
  
  /**
   * Adds the column, appends a row only when the row count is 0, then writes the value, so calling
   * the two setters in either order leaves one row.
   */
  public void setSrpApplyType(String srpApplyType)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("srp_apply_type");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("srp_apply_type", srpApplyType);
    }
  }
  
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
