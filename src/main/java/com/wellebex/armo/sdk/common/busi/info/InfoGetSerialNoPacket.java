/*
 * Requests the list of info serial numbers for a service number on the info subsystem with
 * function 20526. The request fills one row with a service number, a position string and a count.
 * Each reply entry is read back as strings.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 资讯流水号列表查询
 */
public class InfoGetSerialNoPacket extends InfoSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20526;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public InfoGetSerialNoPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public InfoGetSerialNoPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置业务编号
	 */
	public void setServiceNo(String serviceNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_service_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Stored with updateString, so the caller passes the service number in its text form.
			mBizDataset.updateString("l_service_no", serviceNo);
		}
	}

	/**
	 * 设置定位串
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_position_str", positionStr);
		}
	}

	/**
	 * 设置请求条数
	 */
	public void setRequestNum(int requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The int request count widens to long before it is written, so 20 becomes 20L.
			mBizDataset.updateLong("l_request_num", requestNum);
		}
	}

	/**
	 * 获取流水号
	 */
	public String getSerialNo() {
		return mBizDataset != null ? mBizDataset.getString("l_serial_no") : "";
	}

	/**
	 * 获取标题
	 */
	public String getTitle() {
		return mBizDataset != null ? mBizDataset.getString("vc_title") : "";
	}

	/**
	 * 获取发布日期
	 */
	public String getSendDate() {
		return mBizDataset != null ? mBizDataset.getString("l_send_date") : "";
	}

	/**
	 * 获取发布时间
	 */
	public String getSendTime() {
		return mBizDataset != null ? mBizDataset.getString("l_send_time") : "";
	}

	/**
	 * 获取定位串
	 */
	public String getPositionStr() {
		// Reads the same vc_position_str column that setPositionStr writes, so a value from a
		// reply can be passed to setPositionStr on a later request.
		return mBizDataset != null ? mBizDataset.getString("vc_position_str") : "";
	}

	/**
	 * 获取业务编号
	 */
	public String getServiceNo() {
		// Returns "" when there is no dataset, the same value as an absent service number would
		// give the caller.
		return mBizDataset != null ? mBizDataset.getString("l_service_no") : "";
	}
}
