/*
 * Builds a request packet under function id 6200. setOpCode and setOpPassword write l_op_code and
 * vc_op_password into the inherited dataset. The getters read branch_no, client_id, futures_flag
 * and the l_login_data, l_login_session and l_workgroup_id columns, returning "" when there is no
 * dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * HOMS登录
 */
public class HomsLoginPacket extends TradePacket {

	public static final int FUNCTION_ID = 6200 ;
	
	/**
	 * The id is set after super(buff), so a packet decoded from bytes is tagged 6200.
	 */
	public HomsLoginPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}
	
	public HomsLoginPacket () {
		super(FUNCTION_ID);
	}

	public String getBranchNo() {
		return mBizDataset != null ? mBizDataset.getString("branch_no") : ""; 
	}

	public String getClientId() {
		return mBizDataset != null ? mBizDataset.getString("client_id") : ""; 
	}

	public String getFuturesFlag() {
		return mBizDataset != null ? mBizDataset.getString("futures_flag") : ""; 
	}

	/**
	 * The method name drops the l_ prefix, but the column read is l_login_data. Renaming the
	 * column means changing this string, not the method name.
	 */
	public String getLoginData() {
		return mBizDataset != null ? mBizDataset.getString("l_login_data") : ""; 
	}

	public String getLoginSession() {
		return mBizDataset != null ? mBizDataset.getString("l_login_session") : ""; 
	}

	public String getWorkgroupId() {
		return mBizDataset != null ? mBizDataset.getString("l_workgroup_id") : ""; 
	}

	public void setOpCode(String opCode) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("l_op_code");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("l_op_code", opCode);
        }
    }

	/**
	 * Writes vc_op_password. The row is created here if setOpCode has not run yet, so the two
	 * setters work in either order.
	 */
	public void setOpPassword(String opPassword) {
        if (mBizDataset != null) {
        	mBizDataset.addColumn("vc_op_password");
        	
        	if ( mBizDataset.getRowCount() == 0 ) {
        		mBizDataset.appendRow();        
        	}

        	mBizDataset.updateString("vc_op_password", opPassword);
        }
    }
	
	
}
