/*
 * Request and response packet for function id 819213 over the inherited business dataset. Setters
 * fill cert_id, inst_id, a start_date and end_date pair, position_str, request_num and
 * trade_session. Getters read exchange_type, init_date, occur_amount, position_str and stock_code
 * back. Each setter skips a null dataset, adds its column, appends a row when none exists and
 * writes the string, so setters can be called in any order. Getters return "" for a missing
 * dataset or a null or empty value, except getVersion, whose default is "1.1.0".
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

public class MdbStockBallotHistroyPacket extends com.wellebex.armo.sdk.common.busi.mdb.MdbPacket {

	public MdbStockBallotHistroyPacket(byte[] data) {
		super(data);
		// The class constant replaces any function id the base constructor read from the bytes.
		setFunctionId(FUNCTION_ID);
	}

	public MdbStockBallotHistroyPacket() {
		super(FUNCTION_ID);
 		// Writes back getVersion's result so a new packet starts with a version column, "1.1.0"
 		// unless one was already present.
 		setVersion( this.getVersion());
	}
	
	public static final int FUNCTION_ID=819213;
 		public void setCertId(String certId)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("cert_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cert_id",certId);			
		} 
	}

  	
	public String getExchangeType()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("exchange_type"); 
			// With no stored exchange_type the first read is null, which returns "" here. The
			// always-true literal test above means this check is never skipped.
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("exchange_type");
	}
  		/**
  		 * Start and end dates go into separate columns; nothing here checks their format or that
  		 * the start precedes the end.
  		 */
  		public void setEndDate(String endDate)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date",endDate);			
		} 
	}

  	
	public String getInitDate()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("init_date"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("init_date");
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

  	
	public String getOccurAmount()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("occur_amount"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("occur_amount");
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

  	
	public String getPositionStr()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("position_str"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("position_str");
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

  	public void setStartDate(String startDate)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date",startDate);			
		} 
	}

  	
	public String getStockCode()
	{
		// A missing dataset returns "" before any column is read, so this getter is usable on a
		// packet that was never filled.
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("stock_code"); 
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("stock_code");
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
			// For example, a stored empty string returns "1.1.0" rather than "".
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
