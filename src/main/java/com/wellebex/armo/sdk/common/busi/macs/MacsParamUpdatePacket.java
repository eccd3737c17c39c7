/*
 * Fetches parameter updates from the MACS subsystem with function 300. The request describes the
 * client in one dataset row, with numeric type, version and group, and text version and market
 * fields. The reply lists parameters as key and value pairs with display and grouping details.
 * Getters return "" or 0 when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 参数更新
 */
public class MacsParamUpdatePacket extends MacsCommBiz {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 300;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public MacsParamUpdatePacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public MacsParamUpdatePacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置客户端类型
	 */
	public void setClientType(long clientType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// client_type here is a long column with no prefix, whereas MacsOPRecord writes text
			// into l_client_type.
			mBizDataset.updateLong("client_type", clientType);
		}
	}

	/**
	 * 设置客户端版本
	 */
	public void setClientVersion(long clientVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The client version is numeric here, so 3 is stored as 3L, while the request, system
			// and app versions are strings.
			mBizDataset.updateLong("client_version", clientVersion);
		}
	}

	/**
	 * 设置请求版本
	 */
	public void setClientReqVersion(String clientReqVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_req_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Whichever setter runs first appends the row; the rest write into it.
			mBizDataset.updateString("client_req_version", clientReqVersion);
		}
	}

	/**
	 * 设置系统版本
	 */
	public void setClientSysVersion(String clientSysVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_sys_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_sys_version", clientSysVersion);
		}
	}

	/**
	 * 设置应用版本
	 */
	public void setClientAppVersion(String clientAppVersion) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_app_version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_app_version", clientAppVersion);
		}
	}

	/**
	 * 设置市场类别
	 */
	public void setMarketType(String marketType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("market_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("market_type", marketType);
		}
	}

	/**
	 * 设置分组
	 */
	public void setGroup(long group) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("group");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The group column is written as a long and read back by getGroup under the same name.
			mBizDataset.updateLong("group", group);
		}
	}

	/**
	 * 获取分组
	 */
	public long getGroup() {
		// Returns 0 without a dataset, so group 0 and missing data look the same.
		return mBizDataset != null ? mBizDataset.getLong("group") : 0;
	}

	/**
	 * 获取参数名
	 */
	public String getKey() {
		return mBizDataset != null ? mBizDataset.getString("key") : "";
	}

	/**
	 * 获取参数值
	 */
	public String getValue() {
		return mBizDataset != null ? mBizDataset.getString("value") : "";
	}

	/**
	 * 获取显示名称
	 */
	public String getShowName() {
		return mBizDataset != null ? mBizDataset.getString("show_name") : "";
	}

	/**
	 * 获取类型
	 */
	public String getType() {
		return mBizDataset != null ? mBizDataset.getString("type") : "";
	}

	/**
	 * 获取市场类别
	 */
	public String getMarketType() {
		return mBizDataset != null ? mBizDataset.getString("market_type") : "";
	}

	/**
	 * 获取是否启用
	 */
	public String getEnable() {
		// The enable flag is returned as text, so callers compare the string rather than a
		// boolean.
		return mBizDataset != null ? mBizDataset.getString("enable") : "";
	}
}
