/*
 * Customer-subsystem packet for function 51205. One constructor wraps answer bytes and sets both
 * numbers, the other starts a request, and the setters put fields into the dataset.
 */
package com.wellebex.armo.sdk.common.busi.customer;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;

/**
 * 推荐好友
 */
public class CustomerRecommendPacket extends TablePacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 51205;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public CustomerRecommendPacket(byte[] buff) {
		// The byte constructor of the superclass leaves these numbers at 0, so they are set here.
		super(buff);
		setSubSystemNo(IBizPacket.SYS_HS_CUSTOMER);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public CustomerRecommendPacket() {
		super(IBizPacket.SYS_HS_CUSTOMER, FUNCTION_ID);
	}

	/**
	 * 设置操作类型
	 */
	public void setActionIn(long actionIn) {
		// With a null dataset the setter does nothing. Otherwise the column is added, and a row is
		// appended if none exists, so there is a row to hold the value.
		if (mBizDataset != null) {
			mBizDataset.addColumn("action_in");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("action_in", actionIn);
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

	/**
	 * 设置本机手机号码
	 */
	public void setMobileTel2(String mobileTel2) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_tel2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_tel2", mobileTel2);
		}
	}
}
