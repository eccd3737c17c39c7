/*
 * Builds or wraps a function-201 packet whose one request column, new_password, is set through
 * setNewPassword into the inherited mBizDataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 *修改碳结算系统密码
 */
public class CarbonModifyPwdPacket extends OtherTradeMarketPacket {
	/**
	 * 功能号
	 */
 	public static final int FUNCTION_ID = 201 ;
	
 	
	/**
	 * 构造函数
	 */
	public CarbonModifyPwdPacket(byte[] data) {
		super(data) ;
		setFunctionId(FUNCTION_ID) ;
	}
	
	/**
	 * 构造函数
	 */
	public CarbonModifyPwdPacket() {
		super(FUNCTION_ID) ;
	}

				
	/**
	* 设置新密码 
	* @param newPassword
	*/
	
	public void setNewPassword ( String newPassword ) {
		// With no dataset the password is silently discarded. Otherwise it goes into the single
		// row that is appended only when none exists.
		if (mBizDataset != null) {
			mBizDataset.addColumn("new_password");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("new_password", newPassword);
		}
	}
								
							

}
