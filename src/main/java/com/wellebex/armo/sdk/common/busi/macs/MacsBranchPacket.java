/*
 * Queries branches on the MACS subsystem with function 202. The request carries a numeric company
 * id and a type string, and the reply gives each branch's name and id as strings.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 营业部查询
 */
public class MacsBranchPacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 202;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsBranchPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsBranchPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置公司编号
	 */
	public void setCompanyId(long companyId) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("l_company_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The company id is a long and goes in through updateLong, while the type in vc_type
			// is text.
			mBizDataset.updateLong("l_company_id", companyId);
		}
	}

	/**
	 * 设置类型
	 */
	public void setType(String type) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_type", type);
		}
	}

	/**
	 * 获取名称
	 */
	public String getName() {
		return mBizDataset != null ? mBizDataset.getString("vc_name") : "";
	}

	/**
	 * 获取营业部编号
	 */
	public String getBranchId() {
		// The branch id is returned as text, and is empty when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("vc_branch_id") : "";
	}
}
