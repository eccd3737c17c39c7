/*
 * Packet for function id 819208 that carries entrust_amount, entrust_bs, entrust_price,
 * entrust_prop, exchange_type, stock_account, stock_code and trade_session, plus cert_id and
 * inst_id, as string columns, and reads entrust_no back. Setters each add their column, create a
 * first row when the dataset has none and write the value, so they can run in any order. All
 * setters are no-ops when the inherited dataset is null. getEntrustNo returns "" until a non-empty
 * entrust_no is present.
 */
package com.wellebex.armo.sdk.common.busi.mdb.trade.stock;

public class MdbStockDoEntrustPacket extends com.wellebex.armo.sdk.common.busi.mdb.MdbPacket {

	public MdbStockDoEntrustPacket(byte[] data) {
		super(data);
		// Sets the class's function id after the base constructor parses the bytes, so this id
		// wins over any id in the data.
		setFunctionId(FUNCTION_ID);
	}

	public MdbStockDoEntrustPacket() {
		super(FUNCTION_ID);
 		// Seeds an explicit version column, "1.1.0" when the dataset holds none.
 		setVersion( this.getVersion());
	}
	
	public static final int FUNCTION_ID=819208;
 		public void setCertId(String certId)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("cert_id");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("cert_id",certId);			
		} 
	}

  	
	public void setEntrustAmount(String entrustAmount)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("entrust_amount");
			// The row is appended only when none exists, so the amount goes into the dataset
			// alongside the fields set before it.
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_amount",entrustAmount);			
		} 
	}

  	
	public void setEntrustBs(String entrustBs)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_bs",entrustBs);			
		} 
	}

  		 	
	public void setEntrustPrice(String entrustPrice)
	{
		if (mBizDataset!=null) {
 			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount()==0)
				mBizDataset.appendRow();
			mBizDataset.updateString("entrust_price",entrustPrice);			
		} 
	}

  	
	public String getEntrustNo()
	{
		if (mBizDataset == null) return "";
		if ("String".equals("String")){
			Object tempValue=mBizDataset.getString("entrust_no"); 
			// A null or zero-length entrust_no returns "", so a caller cannot tell a missing
			// number from an empty one. A non-empty value such as "123" is read again and
			// returned.
			if ((tempValue==null)||(((String)tempValue).length()<=0))  return "";
		}
		return mBizDataset.getString("entrust_no");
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
			// Same rule as the other getters, but with "1.1.0" as the fallback.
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
