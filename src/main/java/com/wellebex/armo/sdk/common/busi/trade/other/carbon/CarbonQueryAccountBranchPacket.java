/*
 * Builds or wraps a function-104 packet. Requests carry account_content and input_content, and the
 * reply is read through one column, branch_no. Setters write into the inherited mBizDataset only
 * when it exists.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 *查询资产账号所属营业部
 */
public class CarbonQueryAccountBranchPacket extends OtherTradeMarketPacket {
	/**
	 * 功能号
	 */
 	public static final int FUNCTION_ID = 104 ;
	
 	
	/**
	 * 构造函数
	 */
	public CarbonQueryAccountBranchPacket(byte[] data) {
		// The parent parses the bytes first, and the function number is then set to 104.
		super(data) ;
		setFunctionId(FUNCTION_ID) ;
	}
	
	/**
	 * 构造函数
	 */
	public CarbonQueryAccountBranchPacket() {
		super(FUNCTION_ID) ;
	}

				
	/**
	* 设置客户帐号 
	* @param accountContent
	*/
	
	public void setAccountContent ( String accountContent ) {
		// A null dataset makes this call a no-op.
		if (mBizDataset != null) {
			mBizDataset.addColumn("account_content");
			// An existing row is reused, so both setters fill the same single row.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("account_content", accountContent);
		}
	}
								
	/**
	* 设置输入帐号 
	* @param inputContent
	*/
	
	public void setInputContent ( String inputContent ) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("input_content");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("input_content", inputContent);
		}
	}
								
							
	/**
	 * 获取营业部代码 
	 */
	
	public String getBranchNo() {
		// The result is "" when the dataset is null or branch_no is null or empty; otherwise it is
		// the stored text.
		String tmp = (mBizDataset == null) ? "" : ("String".equals("String")) ? ((mBizDataset.getString("branch_no"))==null || (mBizDataset.getString("branch_no")).length()<=0 ? "" : mBizDataset.getString("branch_no")) : mBizDataset.getString("branch_no");
		return tmp;
	}
				

}
