/*
 * Uploads an operation record to the MACS subsystem with function 201. Each setter adds one column
 * to the single request row: a numeric action, and text fields that describe the client, the
 * account and the operation. Setters may run in any order, and the first one called on an empty
 * dataset appends the row.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 操作记录上传
 */
public class MacsOPRecord extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 201;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsOPRecord(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsOPRecord() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置操作类型
	 */
	public void setActionIn(long actionIn) {
		// With no dataset the field is dropped without error.
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_action_in");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// actionIn is a long written with updateLong, the only numeric field in this request.
			mBizDataset.updateLong("l_action_in", actionIn);
		}
	}

	/**
	 * 设置手机号码
	 */
	public void setMobileTel(String mobileTel) {
		if (mBizDataset != null) {
			// The column is vc_mobile_tel here, while the customer packets write mobile_tel.
			mBizDataset.addColumn("vc_mobile_tel");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_mobile_tel", mobileTel);
		}
	}

	/**
	 * 设置位置(MAC地址)
	 */
	public void setLocus(String locus) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_locus");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Stored as text exactly as given; no format is checked here.
			mBizDataset.updateString("vc_locus", locus);
		}
	}

	/**
	 * 设置站点
	 */
	public void setStation(String station) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_station", station);
		}
	}

	/**
	 * 设置账号
	 */
	public void setAccount(String account) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_account", account);
		}
	}

	/**
	 * 设置客户端类型
	 */
	public void setClientType(String clientType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_client_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// l_client_type is filled with updateString, so the caller passes the client type as
			// text.
			mBizDataset.updateString("l_client_type", clientType);
		}
	}

	/**
	 * 设置客户端版本
	 */
	public void setClientVersion(String clientVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_client_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_client_version", clientVersion);
		}
	}

	/**
	 * 设置操作类别
	 */
	public void setOpType(String opType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_op_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_op_type", opType);
		}
	}
}
