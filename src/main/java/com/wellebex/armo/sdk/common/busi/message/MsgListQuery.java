/*
 * Pages through a user's push messages under function 730003. The setters write the user id, a
 * start position, a row limit and a receipt status filter into the dataset, creating its first row
 * on first use; start and limit are written as longs, the other two as strings. The getters read
 * the title, creation date, message id, receipt status and total count, each as a string. Each
 * getter returns "" when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.message;

/**
 * 消息列表查询
 */
public class MsgListQuery extends MsgSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 730003;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MsgListQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MsgListQuery() {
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
	 * 设置起始位置
	 */
	public void setStart(int start) {
		// The int is widened to long on write, with no range check, so a negative start is sent as
		// given.
		if (mBizDataset != null) {
			mBizDataset.addColumn("start");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("start", start);
		}
	}

	/**
	 * 设置返回条数上限
	 */
	public void setLimit(int limit) {
		// The limit is written with updateLong, like start, so both paging values have the same
		// column type.
		if (mBizDataset != null) {
			mBizDataset.addColumn("limit");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateLong("limit", limit);
		}
	}

	/**
	 * 设置回执状态
	 */
	public void setPushReceiptStatus(String pushReceiptStatus) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("push_receipt_status");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("push_receipt_status", pushReceiptStatus);
		}
	}

	/**
	 * 获取消息标题
	 */
	public String getPushMsgTitle() {
		return mBizDataset != null ? mBizDataset.getString("push_msg_title") : "";
	}

	/**
	 * 获取创建日期
	 */
	public String getCreateDate() {
		return mBizDataset != null ? mBizDataset.getString("create_date") : "";
	}

	/**
	 * 获取消息编号
	 */
	public String getPushMsgId() {
		return mBizDataset != null ? mBizDataset.getString("push_msg_id") : "";
	}

	/**
	 * 获取回执状态
	 */
	public String getPushReceiptStatus() {
		return mBizDataset != null ? mBizDataset.getString("push_receipt_status") : "";
	}

	/**
	 * 获取总条数
	 */
	public String getTotalCount() {
		// The total count comes back as text, and callers parse it before comparing it with start
		// plus limit.
		return mBizDataset != null ? mBizDataset.getString("total_count") : "";
	}
}
