/*
 * Lists fund companies on the MACS subsystem with function 650. The request sets a position string
 * and a request count, and the reply gives company name, fund count and fund company as strings.
 * The fund company value uses the same vc_fund_company column that MacsFundInCompanyQuery sends.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 基金公司查询
 */
public class MacsFundCompnayQuery extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 650;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsFundCompnayQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsFundCompnayQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取公司名称
	 */
	public String getCompanyName() {
		return mBizDataset != null ? mBizDataset.getString("vc_company_name") : "";
	}

	/**
	 * 获取基金数
	 */
	public String getFundCount() {
		// The fund count comes back as text, such as "12", and callers parse it.
		return mBizDataset != null ? mBizDataset.getString("l_fund_count") : "";
	}

	/**
	 * 获取基金公司
	 */
	public String getFundCompany() {
		return mBizDataset != null ? mBizDataset.getString("vc_fund_company") : "";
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
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The count is taken and written as a string, so the caller passes "20" rather than
			// 20.
			mBizDataset.updateString("l_request_num", requestNum);
		}
	}
}
