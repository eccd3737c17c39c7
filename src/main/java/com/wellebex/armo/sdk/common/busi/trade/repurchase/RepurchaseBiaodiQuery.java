/*
 * Wraps function 7781 as a packet whose request fields and reply fields both live in the inherited
 * dataset mBizDataset. Setters add a named column, make sure a row exists and write one string
 * into it. Getters read named string columns back from whatever dataset the packet holds,
 * including one built through the byte-array constructor. Names such as stock_code, exchange_type,
 * stock_type and position_str are both written and read, so a getter called right after its setter
 * reads back the same column. Every accessor does nothing, or returns the empty string, when
 * mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class RepurchaseBiaodiQuery
  extends TradePacket
{
  /**
   * Function number that both constructors hand to TradePacket; the byte-array constructor applies
   * it again after super(data) returns.
   */
  public static final int FUNCTION_ID = 7781;
  
  /**
   * Java requires super(data) to run first, so setFunctionId can only follow it; FUNCTION_ID is
   * then the last id set on the packet, whatever the bytes held.
   */
  public RepurchaseBiaodiQuery(byte[] data)
  {
    super(data);
    setFunctionId(FUNCTION_ID);
  }
  
  /**
   * Starts an empty packet for FUNCTION_ID; the setters then add request fields one column at a
   * time.
   */
  public RepurchaseBiaodiQuery()
  {
    super(FUNCTION_ID);
  }
  
  /**
   * Every getter follows one pattern: with a dataset present it returns getString for one fixed
   * column name, otherwise the empty string, so a missing dataset and an empty value look the same
   * to the caller.
   */
  public String getAssetPrice()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("asset_price");
    }
    return "";
  }
  
  public String getAssurePrice()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("assure_price");
    }
    return "";
  }
  
  public String getAssureStatus()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("assure_status");
    }
    return "";
  }
  
  public String getCapitalAmount()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("capital_amount");
    }
    return "";
  }
  
  public String getCirculateAmount()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("circulate_amount");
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
  
  public String getFairPrice()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("fair_price");
    }
    return "";
  }
  
  public String getFairPriceFlag()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("fair_price_flag");
    }
    return "";
  }
  
  public String getFlagName()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("flag_name");
    }
    return "";
  }
  
  /**
   * The lower and upper pairs (contract term, fair price, srp assure ratio) are separate columns
   * returned as raw text; no check that lower does not exceed upper is made here.
   */
  public String getLowerContractTerm()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("lower_contract_term");
    }
    return "";
  }
  
  public String getLowerFairPrice()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("lower_fair_price");
    }
    return "";
  }
  
  public String getLowerSrpAssureRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("lower_srp_assure_ratio");
    }
    return "";
  }
  
  /**
   * The margin ratios come back as strings; any numeric conversion is left to the caller, which
   * must cope with an empty string.
   */
  public String getMarginAlertRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("margin_alert_ratio");
    }
    return "";
  }
  
  public String getMarginFocusRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("margin_focus_ratio");
    }
    return "";
  }
  
  public String getMarginTreatRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("margin_treat_ratio");
    }
    return "";
  }
  
  public String getPositionStr()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("position_str");
    }
    return "";
  }
  
  public String getSrpAssureRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("srp_assure_ratio");
    }
    return "";
  }
  
  public String getSrpCapitalRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("srp_capital_ratio");
    }
    return "";
  }
  
  public String getSrpOneCapitalRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("srp_one_capital_ratio");
    }
    return "";
  }
  
  public String getStatusName()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("status_name");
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
  
  public String getStockConcRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("stock_conc_ratio");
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
  
  public String getStockType()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("stock_type");
    }
    return "";
  }
  
  public String getUncirculateRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("uncirculate_ratio");
    }
    return "";
  }
  
  public String getUpperContractTerm()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("upper_contract_term");
    }
    return "";
  }
  
  public String getUpperFairPrice()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("upper_fair_price");
    }
    return "";
  }
  
  public String getUpperSrpAssureRatio()
  {
    if (this.mBizDataset != null) {
      return this.mBizDataset.getString("upper_srp_assure_ratio");
    }
    return "";
  }
  
  /**
   * Overrides the TradePacket version so that exchange_type goes into mBizDataset through the same
   * add-column, ensure-row, update sequence as the other setters; with a null dataset the call is
   * silently dropped.
   */
  @Override
  public void setExchangeType(String exchangeType)
  {
    if (this.mBizDataset != null)
    {
      // The column is added on every call, before the row check, so updateString has a column to
      // target even on a fresh packet.
      this.mBizDataset.addColumn("exchange_type");
      // A fresh dataset has zero rows, and appending one gives updateString a row to write to.
      // Example: on a new packet, setStockCode sees 0 rows and appends one; a following
      // setStockType sees getRowCount() == 1 and appends nothing.
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("exchange_type", exchangeType);
    }
  }
  
  /**
   * position_str is also read back by getPositionStr from the same column.
   */
  public void setPositionStr(String positionStr)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("position_str");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("position_str", positionStr);
    }
  }
  
  /**
   * request_num has no matching getter in this class, so it is only ever written here.
   */
  public void setRequestNum(String requestNum)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("request_num");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("request_num", requestNum);
    }
  }
  
  /**
   * srp_kind is write-only in this class: nothing here reads it back.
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
  
  public void setStockCode(String stockCode)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("stock_code");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("stock_code", stockCode);
    }
  }
  
  public void setStockType(String stockType)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("stock_type");
      if (this.mBizDataset.getRowCount() == 0) {
        this.mBizDataset.appendRow();
      }
      this.mBizDataset.updateString("stock_type", stockType);
    }
  }
}
