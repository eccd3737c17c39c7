/*
 * Packet for function id 819205 that writes cert_id, inst_id, position_str, request_num and
 * trade_session into the inherited business dataset and reads exchange_type, main_flag,
 * position_str and stock_account back. position_str is both written and read through the same
 * column name. Setters do nothing when the dataset is null. Getters turn a missing dataset or an
 * empty value into "", except getVersion, which defaults to "1.1.0".
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

public class MdbStockAccountInfoPacket extends com.wellebex.armo.sdk.common.busi.mdb.MdbPacket {

	public MdbStockAccountInfoPacket(byte[] data) {
		super(data);
		// Sets the function id after the base constructor has consumed the bytes, so the packet is
		// tagged with this class's id whatever the data held.
		setFunctionId(FUNCTION_ID);
	}

	public MdbStockAccountInfoPacket() {
		super(FUNCTION_ID);
 		// Seeds the version column with the stored value or the "1.1.0" default.
 		setVersion( this.getVersion());
	}
	
	public static final int FUNCTION_ID=819205;
 		 	
	public String getExchangeType()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("exchange_type"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("exchange_type");
	}
  		 	
	public String getMainFlag()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("main_flag"); 
			// Null or empty values become "", so a response without main_flag yields "" rather
			// than null.
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("main_flag");
	}
  		public void setCertId(String certId)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("cert_id");
			// A row is appended only at count zero, so whichever setter runs first creates it and
			// the call order of setters does not matter.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cert_id",certId);			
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

  	
	public String getPositionStr()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("position_str"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("position_str");
	}
  		public void setPositionStr(String positionStr)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str",positionStr);			
		} 
	}

  	public void setRequestNum(String requestNum)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num",requestNum);			
		} 
	}

  	
	public String getStockAccount()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("stock_account"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("stock_account");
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

  	
	public String getVersion()
	{
		if (mBizDataset == null) return "1.1.0";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("version"); 
			// Falls back to "1.1.0" instead of "" when the dataset is null or the value is empty.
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
