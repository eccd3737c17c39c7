/*
 * Lists the funds of one fund company on the MACS subsystem with function 651. The request carries
 * vc_fund_company, the same column MacsFundCompnayQuery returns. The reply gives fund name, code,
 * net value, total net value, status and risk level with its name.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 基金公司旗下基金查询
 */
public class MacsFundInCompanyQuery extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 651;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsFundInCompanyQuery(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsFundInCompanyQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置基金公司
	 */
	public void setFundCompany(String fundCompany) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_fund_company");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The company value is written as text into the request row, which is appended first
			// if the dataset is empty.
			mBizDataset.updateString("vc_fund_company", fundCompany);
		}
	}

	/**
	 * 获取基金名称
	 */
	public String getFundName() {
		return mBizDataset != null ? mBizDataset.getString("vc_fund_name") : "";
	}

	/**
	 * 获取基金代码
	 */
	public String getFundCode() {
		return mBizDataset != null ? mBizDataset.getString("vc_fund_code") : "";
	}

	/**
	 * 获取净值
	 */
	public String getNav() {
		// The net value comes back as a string, for example "1.2345", so callers parse it
		// themselves.
		return mBizDataset != null ? mBizDataset.getString("vc_nav") : "";
	}

	/**
	 * 获取累计净值
	 */
	public String getTotalNav() {
		return mBizDataset != null ? mBizDataset.getString("vc_total_nav") : "";
	}

	/**
	 * 获取基金状态
	 */
	public String getFundStatus() {
		return mBizDataset != null ? mBizDataset.getString("vc_fund_status") : "";
	}

	/**
	 * 获取基金风险等级
	 */
	public String getFundRisklevel() {
		// The risk level and its display name are read from separate columns.
		return mBizDataset != null ? mBizDataset.getString("vc_fund_risklevel") : "";
	}

	/**
	 * 获取基金风险等级名称
	 */
	public String getFundRisklevelName() {
		return mBizDataset != null ? mBizDataset.getString("vc_fund_risklevel_name") : "";
	}
}
