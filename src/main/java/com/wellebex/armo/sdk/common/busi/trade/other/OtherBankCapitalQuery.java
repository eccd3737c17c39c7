/*
 * Builds a funds query that sends only futures_account and reads back currency, rights, frozen,
 * profit, balance, risk-rate and margin fields. A request is built with the no-argument
 * constructor and setFuturesAccount, which creates the column and, if the dataset is empty, its
 * single row. A received buffer goes through the byte-array constructor, after which each getter
 * reads one field by column name. All values travel as strings, and every getter returns an empty
 * string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/** 期货资金查询 <br>
 *  send:<br>
 * futures_account 期货资金帐号<br>
 *  <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;recv: <br>
 *  money_type<br>
 *  pre_rights_balance<br>
 *  rights_balance<br>
 *  frozen_fare<br>
 *  hold_profit<br>
 *  hold_profit_float<br>
 *  hold_profit_rate<br>
 *  hold_profit_float_rate<br>
 *  enable_balance<br>
 *  fetch_balance<br>
 *  current_balance<br>
 *  real_drop<br>
 *  holding_risk_rate<br>
 *  bail_balance<br>
 */
public class OtherBankCapitalQuery extends OtherTradeMarketPacket
{
	/**
	 * Function number that both constructors give to this query.
	 */
	public static final int FUNCTION_ID = 1508;
	public OtherBankCapitalQuery(byte[] buf)
	{
		// The id is set after the parent constructor has taken the buffer, so construction ends
		// with FUNCTION_ID as the packet's id.
		super(buf);
		setFunctionId(FUNCTION_ID);
	}
	public OtherBankCapitalQuery()
	{
		super(FUNCTION_ID);
	}
	//common：期货资金帐号
	public void setFuturesAccount(String futuresAccount){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("futures_account");
          // A row is appended only when none exists, so a second call to setFuturesAccount writes
          // into the same row instead of adding another.
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("futures_account", futuresAccount);
       }
    }
 
	/**保证金占用
	*/
	public String getBailBalance(){
		 // The balance is returned as the raw string from the dataset, with no numeric parsing; an
		 // empty string, not null, comes back when mBizDataset is null.
		 return mBizDataset != null ? mBizDataset.getString("bail_balance"):"";
	} 
 
	/**期货账户余额
	*/
	public String getCurrentBalance(){
		 return mBizDataset != null ? mBizDataset.getString("current_balance"):"";
	} 
 
	/**期货可用资金
	*/
	public String getEnableBalance(){
		 return mBizDataset != null ? mBizDataset.getString("enable_balance"):"";
	} 
 
	/**期货可取资金
	*/
	public String getFetchBalance(){
		 return mBizDataset != null ? mBizDataset.getString("fetch_balance"):"";
	} 
 
	/**不可用资金
	*/
	public String getFrozenFare(){
		 return mBizDataset != null ? mBizDataset.getString("frozen_fare"):"";
	} 
 
	/**持仓风险率
	*/
	public String getHoldingRiskRate(){
		 return mBizDataset != null ? mBizDataset.getString("holding_risk_rate"):"";
	} 
 
	/**持仓盯市盈亏
	*/
	public String getHoldProfit(){
		 return mBizDataset != null ? mBizDataset.getString("hold_profit"):"";
	} 
 
	/**浮动盈亏
	*/
	public String getHoldProfitFloat(){
		 return mBizDataset != null ? mBizDataset.getString("hold_profit_float"):"";
	} 
 
	/**浮动盈亏率
	*/
	public String getHoldProfitFloatRate(){
		 return mBizDataset != null ? mBizDataset.getString("hold_profit_float_rate"):"";
	} 
 
	public String getHoldProfitRate(){
		 // This getter reads hold_profit_rate, a column separate from the hold_profit_float_rate
		 // read by getHoldProfitFloatRate.
		 return mBizDataset != null ? mBizDataset.getString("hold_profit_rate"):"";
	} 
 
	/**货币代码
	*/
	public String getMoneyType(){
		 return mBizDataset != null ? mBizDataset.getString("money_type"):"";
	} 
 
	/**上次权利金
	*/
	public String getPreRightsBalance(){
		 return mBizDataset != null ? mBizDataset.getString("pre_rights_balance"):"";
	} 
 
	/**实际出入金
	*/
	public String getRealDrop(){
		 return mBizDataset != null ? mBizDataset.getString("real_drop"):"";
	} 
 
	/**权利金
	*/
	public String getRightsBalance(){
		 return mBizDataset != null ? mBizDataset.getString("rights_balance"):"";
	} 
}
