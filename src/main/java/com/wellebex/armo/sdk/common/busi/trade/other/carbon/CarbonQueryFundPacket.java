/*
 * Builds or wraps a function-405 packet. The request fills money_type through the one setter, and
 * the reply is read through eight string getters over the inherited mBizDataset. Each getter
 * returns "" when the dataset is null or its column value is null or empty.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 *查询资金余额
 */
public class CarbonQueryFundPacket extends OtherTradeMarketPacket {
	/**
	 * 功能号
	 */
 	public static final int FUNCTION_ID = 405 ;
	
 	
	/**
	 * 构造函数
	 */
	public CarbonQueryFundPacket(byte[] data) {
		// The parent handles the bytes, and the function number is then set to 405.
		super(data) ;
		setFunctionId(FUNCTION_ID) ;
	}
	
	/**
	 * 构造函数
	 */
	public CarbonQueryFundPacket() {
		super(FUNCTION_ID) ;
	}

				
	/**
	* 设置币种 
	* @param moneyType
	*/
	
	public void setMoneyType ( String moneyType ) {
		// Nothing is written when mBizDataset is null.
		if (mBizDataset != null) {
			mBizDataset.addColumn("money_type");
			// A row is appended only into an empty dataset, so repeated calls overwrite money_type
			// in the same row.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("money_type", moneyType);
		}
	}
								
							
	/**
	 * 获取资产值 
	 */
	
	public String getAssetBalance() {
		// The asset value is returned as text. new BigDecimal("") throws NumberFormatException, so
		// check for an empty result before parsing.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("asset_balance"))==null || (mBizDataset.getString("asset_balance")).length()<=0 ? "" : mBizDataset.getString("asset_balance")) : mBizDataset.getString("asset_balance");
		return tmp;
	}
				
	/**
	 * 获取当前余额 
	 */
	
	public String getCurrentBalance() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("current_balance"))==null || (mBizDataset.getString("current_balance")).length()<=0 ? "" : mBizDataset.getString("current_balance")) : mBizDataset.getString("current_balance");
		return tmp;
	}
				
	/**
	 * 获取可用余额 
	 */
	
	public String getEnableBalance() {
		// The available balance is read from its own column, not derived from the other balances
		// in this class.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("enable_balance"))==null || (mBizDataset.getString("enable_balance")).length()<=0 ? "" : mBizDataset.getString("enable_balance")) : mBizDataset.getString("enable_balance");
		return tmp;
	}
				
	/**
	 * 获取预计可取 
	 */
	
	public String getFetchBalance() {
		// This reads fetch_balance, which is separate from fetch_cash below. Both can be "" on
		// their own.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("fetch_balance"))==null || (mBizDataset.getString("fetch_balance")).length()<=0 ? "" : mBizDataset.getString("fetch_balance")) : mBizDataset.getString("fetch_balance");
		return tmp;
	}
				
	/**
	 * 获取可取现金 
	 */
	
	public String getFetchCash() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("fetch_cash"))==null || (mBizDataset.getString("fetch_cash")).length()<=0 ? "" : mBizDataset.getString("fetch_cash")) : mBizDataset.getString("fetch_cash");
		return tmp;
	}
				
	/**
	 * 获取总资金 
	 */
	
	public String getFundBalance() {
		// The total is read as stored and not computed from the other getters. Any check that
		// figures agree must parse each string after ruling out "".
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("fund_balance"))==null || (mBizDataset.getString("fund_balance")).length()<=0 ? "" : mBizDataset.getString("fund_balance")) : mBizDataset.getString("fund_balance");
		return tmp;
	}
				
	/**
	 * 获取利息 
	 */
	
	public String getInterest() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("interest"))==null || (mBizDataset.getString("interest")).length()<=0 ? "" : mBizDataset.getString("interest")) : mBizDataset.getString("interest");
		return tmp;
	}
				
	/**
	 * 获取证券市值 
	 */
	
	public String getMarketValue() {
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("market_value"))==null || (mBizDataset.getString("market_value")).length()<=0 ? "" : mBizDataset.getString("market_value")) : mBizDataset.getString("market_value");
		return tmp;
	}
				
	/**
	 * 获取币种 
	 */
	
	public String getMoneyType() {
		// This reads the same money_type column that setMoneyType writes, with the same ""
		// fallback.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("money_type"))==null || (mBizDataset.getString("money_type")).length()<=0 ? "" : mBizDataset.getString("money_type")) : mBizDataset.getString("money_type");
		return tmp;
	}
				

}
