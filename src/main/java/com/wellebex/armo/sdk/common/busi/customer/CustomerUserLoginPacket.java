/*
 * Builds the customer-subsystem login request for function 20056 and wraps its reply bytes. User
 * number, password and department number are written as text into columns of one dataset row, and
 * the setters can be called in any order.
 */
package com.wellebex.armo.sdk.common.busi.customer;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 用户中心登录
 */
public class CustomerUserLoginPacket extends TablePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20056;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CustomerUserLoginPacket(byte[] buff) {
		super(buff);
		// These calls run after super(buff), so any subsystem or function number set while parsing
		// is replaced by the customer subsystem and this class's function number.
		setSubSystemNo(IBizPacket.SYS_HS_CUSTOMER);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CustomerUserLoginPacket() {
		super(IBizPacket.SYS_HS_CUSTOMER, FUNCTION_ID);
	}

	/**
	 * 设置用户号
	 */
	public void setUserNo(String userNo) {
		// With no dataset the value is dropped without any error.
		if (mBizDataset != null) {
			mBizDataset.addColumn("user_no");
			// Only an empty dataset gets a new row here, so the three setters share one row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("user_no", userNo);
		}
	}

	/**
	 * 设置密码
	 */
	public void setPasswords(String passwords) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", passwords);
		}
	}

	/**
	 * 设置部门编号
	 */
	public void setDepartNo(String departNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("depart_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("depart_no", departNo);
		}
	}
}
