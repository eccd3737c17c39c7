/*
 * Packet for function id 819207 whose setters fill cert_id, entrust_price, entrust_prop,
 * exchange_type, inst_id, stock_account, stock_code and trade_session, and whose one data getter
 * reads enable_amount back. All values travel as strings. Each setter registers its column, makes
 * sure a first row exists and writes into the inherited dataset, doing nothing if that dataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

public class MdbStockBuyAmountPacket extends com.wellebex.armo.sdk.common.busi.mdb.MdbPacket {

	public MdbStockBuyAmountPacket(byte[] data) {
		super(data);
		// Overrides whatever function id the base constructor derived from the bytes with this
		// class's constant.
		setFunctionId(FUNCTION_ID);
	}

	public MdbStockBuyAmountPacket() {
		super(FUNCTION_ID);
 		// Reads, then rewrites, the version so a fresh packet holds "1.1.0" explicitly when none
 		// was stored.
 		setVersion( this.getVersion());
	}
	
	public static final int FUNCTION_ID=819207;
 		public void setCertId(String certId)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("cert_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cert_id",certId);			
		} 
	}

  	
	public String getEnableAmount()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("enable_amount"); 
			// A null or empty enable_amount yields "", so callers parsing it as a number must
			// handle the empty string.
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("enable_amount");
	}
  		 	
	/**
	 * The price is stored as the string given; no numeric check or formatting happens first.
	 */
	public void setEntrustPrice(String entrustPrice)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_price",entrustPrice);			
		} 
	}

  	
	public void setEntrustProp(String entrustProp)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_prop",entrustProp);			
		} 
	}

  	
	public void setExchangeType(String exchangeType)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("exchange_type",exchangeType);			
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

  	 	
	public void setStockAccount(String stockAccount)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account",stockAccount);			
		} 
	}

  		public void setStockCode(String stockCode)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("stock_code");
			// Row creation only at count zero means later setter calls find a row and append none.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code",stockCode);			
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

  	
	public String getVersion()
	{
		if (mBizDataset == null) return "1.1.0";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("version"); 
			// Empty or missing version values fall back to "1.1.0", the same default the
			// constructor seeds.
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
