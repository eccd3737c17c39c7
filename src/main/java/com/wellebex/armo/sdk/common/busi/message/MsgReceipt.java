/*
 * Sends a receipt for a push message under function 731003, naming the user, the client type, the
 * terminal and the message id. Each setter is skipped when mBizDataset is null. Otherwise it adds
 * its column, appends a row only if none exists yet, and writes its string, so the four calls may
 * come in any order.
 */
package com.wellebex.armo.sdk.common.busi.message;

/**
 * 消息回执
 */
public class MsgReceipt extends MsgSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 731003;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MsgReceipt(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MsgReceipt() {
		super(FUNCTION_ID);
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
	 * 设置推送客户端类型
	 */
	public void setPushCtype(String pushCtype) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("push_ctype");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("push_ctype", pushCtype);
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

	/**
	 * 设置消息编号
	 */
	public void setPushMsgId(String pushMsgId) {
		// This uses the same "push_msg_id" key as MsgContentQuery and MsgListQuery, so an id read
		// from a list reply can be passed here unchanged.
		if (mBizDataset != null) {
			mBizDataset.addColumn("push_msg_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("push_msg_id", pushMsgId);
		}
	}
}
