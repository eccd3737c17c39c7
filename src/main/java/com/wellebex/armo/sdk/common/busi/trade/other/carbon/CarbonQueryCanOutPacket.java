/*
 * Builds or wraps a function-308 packet. A request fills four columns (position_str, request_num,
 * stock_account and stock_code) in one shared row of the inherited mBizDataset. The reply columns
 * are read back as strings, with "" for any missing dataset, null value or empty value.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 *查询可出数量
 */
public class CarbonQueryCanOutPacket extends OtherTradeMarketPacket {
	/**
	 * 功能号
	 */
 	public static final int FUNCTION_ID = 308 ;
	
 	
	/**
	 * 构造函数
	 */
	public CarbonQueryCanOutPacket(byte[] data) {
		// The bytes go to the parent first, and the function number is then fixed at 308.
		super(data) ;
		setFunctionId(FUNCTION_ID) ;
	}
	
	/**
	 * 构造函数
	 */
	public CarbonQueryCanOutPacket() {
		super(FUNCTION_ID) ;
	}

				
	/**
	* 设置定位串 
	* @param positionStr
	*/
	
	public void setPositionStr ( String positionStr ) {
		// The value is ignored when the dataset is null.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			// Whichever of the four setters runs first appends the row, and the rest write into
			// it. The result is one row, not four.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", positionStr);
		}
	}
								
	/**
	* 设置请求数量 
	* @param requestNum
	*/
	
	public void setRequestNum ( String requestNum ) {
		// The request count is passed as text with no numeric check, so a value such as "abc"
		// reaches the dataset unchanged.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", requestNum);
		}
	}
								
	/**
	* 设置证券账户 
	* @param stockAccount
	*/
	
	public void setStockAccount ( String stockAccount ) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}
								
	/**
	* 设置证券代码 
	* @param stockCode
	*/
	
	public void setStockCode ( String stockCode ) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("stock_code", stockCode);
		}
	}
								
							
	/**
	 * 获取原始可出数量 
	 */
	
	public String getOrigAmountOut() {
		// The original quantity is returned as text. A missing value reads as "", so it cannot be
		// parsed directly as a number.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("orig_amount_out"))==null || (mBizDataset.getString("orig_amount_out")).length()<=0 ? "" : mBizDataset.getString("orig_amount_out")) : mBizDataset.getString("orig_amount_out");
		return tmp;
	}
				
	/**
	 * 获取定位串 
	 */
	
	public String getPositionStr() {
		// This reads the same column name that setPositionStr writes. A value taken from a reply
		// can therefore be passed to setPositionStr on a new packet unchanged.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("position_str"))==null || (mBizDataset.getString("position_str")).length()<=0 ? "" : mBizDataset.getString("position_str")) : mBizDataset.getString("position_str");
		return tmp;
	}
				
	/**
	 * 获取证券代码 
	 */
	
	public String getStockCode() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("stock_code"))==null || (mBizDataset.getString("stock_code")).length()<=0 ? "" : mBizDataset.getString("stock_code")) : mBizDataset.getString("stock_code");
		return tmp;
	}
				
	/**
	 * 获取证券名称 
	 */
	
	public String getStockName() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("stock_name"))==null || (mBizDataset.getString("stock_name")).length()<=0 ? "" : mBizDataset.getString("stock_name")) : mBizDataset.getString("stock_name");
		return tmp;
	}
				
	/**
	 * 获取交易可出数量 
	 */
	
	public String getTradeAmountOut() {
		// This reads trade_amount_out, a separate column from orig_amount_out, and each falls back
		// to "" on its own.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("trade_amount_out"))==null || (mBizDataset.getString("trade_amount_out")).length()<=0 ? "" : mBizDataset.getString("trade_amount_out")) : mBizDataset.getString("trade_amount_out");
		return tmp;
	}
				

}
