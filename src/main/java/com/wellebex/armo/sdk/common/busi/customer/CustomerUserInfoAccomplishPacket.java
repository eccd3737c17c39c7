/*
 * Builds and reads the customer-subsystem request for function 51206. A referrer mobile number and
 * the user's mobile number go into columns of one dataset row, and the reply's error number can be
 * read back.
 */
package com.wellebex.armo.sdk.common.busi.customer;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 用户信息完善（推荐人）
 */
public class CustomerUserInfoAccomplishPacket extends TablePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 51206;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CustomerUserInfoAccomplishPacket(byte[] buff) {
		super(buff);
		setSubSystemNo(IBizPacket.SYS_HS_CUSTOMER);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CustomerUserInfoAccomplishPacket() {
		super(IBizPacket.SYS_HS_CUSTOMER, FUNCTION_ID);
	}

	/**
	 * 设置推荐人手机号码
	 */
	public void setSalesMobile(String salesMobile) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("sales_mobile");
			// The first setter called on an empty dataset appends the single row. A later setter
			// sees a count of one and writes without adding another, so the two setters may be
			// called in either order.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sales_mobile", salesMobile);
		}
	}

	/**
	 * 设置手机号码
	 */
	public void setMobileTel(String mobileTel) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_tel");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_tel", mobileTel);
		}
	}

	public int getErrorNo() {
		// error_no is read as a long and cast to int, which keeps the low 32 bits, so 5 stays 5.
		// With no dataset the result is 0.
		return mBizDataset != null ? (int) mBizDataset.getLong("error_no") : 0;
	}
}
