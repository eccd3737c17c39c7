/*
 * Wrapper for function 207. A request sets code, request count, position string and end date in
 * one dataset row. A reply gives serial number, title, send date, group and file path. Serial
 * number, group and file path use the same column names that MacsStockInfoContentPacket writes in
 * its request.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 个股资讯索引
 */
public class MacsStockInfoIndexPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 207;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsStockInfoIndexPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsStockInfoIndexPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码
	 */
	public void setCode(String code) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_code", code);
		}
	}

	/**
	 * 设置请求条数
	 */
	public void setRequestNum(short requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The short is widened to long for updateLong, so the parameter type alone caps the
			// count at 32767.
			mBizDataset.updateLong("l_request_num", requestNum);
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
	 * 设置结束日期
	 */
	public void setEndDate(String endDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_end_date", endDate);
		}
	}

	/**
	 * 获取流水号
	 */
	public String getSerialNo() {
		// Reads l_serial_no as a string, the same way MacsStockInfoContentPacket writes it.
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
		// Returns l_send_date as raw text; no date parsing happens here.
		return mBizDataset != null ? mBizDataset.getString("l_send_date") : "";
	}

	/**
	 * 获取分组
	 */
	public String getGroup() {
		return mBizDataset != null ? mBizDataset.getString("vc_group") : "";
	}

	/**
	 * 获取文件路径
	 */
	public String getFilePath() {
		return mBizDataset != null ? mBizDataset.getString("vc_file_path") : "";
	}
}
