/*
 * Queries info items for a set of stocks on the info subsystem with function 50891. The request
 * carries a code string, a request count and a position string in one dataset row. The reply gives
 * each item's index, title, send date, group and file path as strings.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 自选股资讯查询
 */
public class StocksInfoPacket extends InfoSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 50891;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public StocksInfoPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public StocksInfoPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置证券代码串
	 */
	public void setCodeStr(String codeStr) {
		// Without a dataset the setter does nothing.
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_code_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_code_str", codeStr);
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
			// requestNum is a short, so only counts up to 32767 can be passed. It widens to long,
			// so 30 becomes 30L.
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
	 * 获取索引号
	 */
	public String getIndexNo() {
		// Index number is returned as text and must be parsed by callers that need a number.
		return mBizDataset != null ? mBizDataset.getString("l_index_no") : "";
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
	 * 获取分组
	 */
	public String getGroup() {
		return mBizDataset != null ? mBizDataset.getString("vc_group") : "";
	}

	/**
	 * 获取文件路径
	 */
	public String getFilepath() {
		return mBizDataset != null ? mBizDataset.getString("vc_file_path") : "";
	}
}
