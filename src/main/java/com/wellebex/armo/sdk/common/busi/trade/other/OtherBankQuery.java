/*
 * Builds a query keyed by futures_account whose reply lists bank code, bank name, currency, and
 * whether a bank password or a signature is required. The byte-array constructor wraps a reply and
 * sets FUNCTION_ID after the parent constructor. setFuturesAccount fills the single request row,
 * and each getter reads one column, returning an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.other;

/** 银证账户查询 <br>
 *  send:<br>
 * futures_account 期货资金帐号<br>
 *  <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;recv: <br>
 *  bank_no<br>
 *  bank_name<br>
 *  money_type<br>
 *  bank_password_require<br>
 *  bank_sign_require<br>
 */
public class OtherBankQuery extends OtherTradeMarketPacket
{
	public static final int FUNCTION_ID = 452;
	public OtherBankQuery(byte[] buf)
	{
		super(buf);
		setFunctionId(FUNCTION_ID);
	}
	public OtherBankQuery()
	{
		super(FUNCTION_ID);
	}
	//common：期货资金帐号
	public void setFuturesAccount(String futuresAccount){
       if(mBizDataset !=  null)
       {
          mBizDataset.addColumn("futures_account");
          // Appending only when the row count is 0 keeps the request to one row, so calling the
          // setter twice writes both values into the same row.
          if(mBizDataset.getRowCount() == 0){
              mBizDataset.appendRow();
          }
          mBizDataset.updateString("futures_account", futuresAccount);
       }
    }
 
	/**银行名称
	*/
	public String getBankName(){
		 return mBizDataset != null ? mBizDataset.getString("bank_name"):"";
	} 
 
	/**银行代码
	*/
	public String getBankNo(){
		 return mBizDataset != null ? mBizDataset.getString("bank_no"):"";
	} 
 
	/**期货公司核对银行密码
	*/
	public String getBankPasswordRequire(){
		 return mBizDataset != null ? mBizDataset.getString("bank_password_require"):"";
	} 
 
	/**签名类型
	*/
	public String getBankSignRequire(){
		 return mBizDataset != null ? mBizDataset.getString("bank_sign_require"):"";
	} 
 
	/**货币代码
	*/
	public String getMoneyType(){
		 return mBizDataset != null ? mBizDataset.getString("money_type"):"";
	} 
}
