/*
 * Builds a request packet for function id 819216 by writing named string columns into the
 * inherited business dataset, and reads an entrust number back from it. The no-argument
 * constructor seeds the version column. The byte-array constructor stamps this class's function id
 * onto a packet built from raw data. Every setter follows the same steps: skip when the dataset is
 * null, register the column, append a first row if none exists, then write the value, so the
 * setters can be called in any order.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.bank;

public class MdbBankTransferPacket extends com.wellebex.armo.sdk.common.busi.mdb.MdbPacket {

	/**
	 * Raw bytes go to the base constructor first. The function id is then set from this class's
	 * constant, replacing any id taken from the data.
	 */
	public MdbBankTransferPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	public MdbBankTransferPacket() {
		super(FUNCTION_ID);
 		// Writes back whatever getVersion returns, which is "1.1.0" when nothing is stored, so a
 		// new packet carries an explicit version column; with a null dataset both calls do
 		// nothing.
 		setVersion( this.getVersion());
	}
	
	public static final int FUNCTION_ID=819216;
 		public void setBankAccount(String bankAccount)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("bank_account");
			// The row is appended only when the count is zero, so later setters find a row and
			// append none.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_account",bankAccount);			
		} 
	}

  	
	public String getEntrustNo()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("entrust_no"); 
			// A null or zero-length value returns "", so callers never get null from this getter.
			// The literal comparison above is always true, so this check runs on each call.
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("entrust_no");
	}
  		 	
	public void setBankNo(String bankNo)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("bank_no");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_no",bankNo);			
		} 
	}

  	
	public void setBankPassword(String bankPassword)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("bank_password");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("bank_password",bankPassword);			
		} 
	}

  	
	public void setCertId(String certId)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("cert_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cert_id",certId);			
		} 
	}

  	
	public void setFundPassword(String fundPassword)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("fund_password");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("fund_password",fundPassword);			
		} 
	}

  	
	public void setInstId(String instId)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("inst_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("inst_id",instId);			
		} 
	}

  	
	public void setMoneyType(String moneyType)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("money_type");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type",moneyType);			
		} 
	}

  	
	public void setOccurBalance(String occurBalance)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("occur_balance");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("occur_balance",occurBalance);			
		} 
	}

  	
	public void setTradeSession(String tradeSession)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("trade_session");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("trade_session",tradeSession);			
		} 
	}

  	
	public void setTransferDirection(String transferDirection)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("transfer_direction");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("transfer_direction",transferDirection);			
		} 
	}

  	
	public String getVersion()
	{
		if (mBizDataset == null) return "1.1.0";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("version"); 
			// Same check as the other getters, but the fallback is "1.1.0": a stored "1.2.0" comes
			// back as is, while an empty value gives "1.1.0".
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "1.1.0";
		}
		return mBizDataset.getString("version");
	}
  		public void setVersion(String version)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("version",version);			
		} 
	}

  	
}
