/*
 * Setters shared by the push binding and unbinding packets, each writing one string column into
 * the packet's dataset. Every setter does nothing when mBizDataset is null. Otherwise it adds its
 * column, appends a row if the dataset has none, and updates the column, so the setters may be
 * called in any order.
 */
package com.wellebex.armo.sdk.common.busi.message;

/**
 * 消息推送绑定和解除绑定共用的请求要素
 */
public abstract class MsgBindingPacket extends MsgSubPacket {

	/**
	 * 解析应答包
	 */
	public MsgBindingPacket(byte[] buff) {
		super(buff);
	}

	/**
	 * 构造请求包
	 */
	public MsgBindingPacket(int functionId) {
		super(functionId);
	}

	/**
	 * 设置推送客户端类型
	 */
	public void setPushCtype(String pushCtype) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("push_ctype");
			// Only the first setter called on an empty dataset appends a row; later calls find a
			// nonzero row count and append nothing.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("push_ctype", pushCtype);
		}
	}

	/**
	 * 设置推送用户号
	 */
	public void setPushUserId(String pushUserId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("push_user_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("push_user_id", pushUserId);
		}
	}

	/**
	 * 设置设备令牌
	 */
	public void setDeviceToken(String deviceToken) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("device_token");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("device_token", deviceToken);
		}
	}

	/**
	 * 设置终端编号
	 */
	public void setTerminalId(String terminalId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("terminal_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("terminal_id", terminalId);
		}
	}
}
