/*
 * Fetches the content of one push message under function 731004. The request carries the message
 * id, and the reply's msg_content is read from the dataset.
 */
package com.wellebex.armo.sdk.common.busi.message;

/**
 * 消息内容查询
 */
public class MsgContentQuery extends MsgSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 731004;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MsgContentQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MsgContentQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置消息编号
	 */
	public void setPushMsgId(String pushMsgId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("push_msg_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("push_msg_id", pushMsgId);
		}
	}

	/**
	 * 获取消息内容
	 */
	public String getMsgContent() {
		// With no dataset this returns an empty string rather than null, so callers cannot tell a
		// missing dataset from empty content.
		return mBizDataset != null ? mBizDataset.getString("msg_content") : "";
	}
}
