/*
 * Queries foreign exchange quotes on the info subsystem with function 20298. A request fills one
 * dataset row with a position string, a request count and currency codes and names. The reply
 * exposes currency codes and names, the latest price and a total count, all as strings. Each
 * getter returns an empty string when the packet has no dataset.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 外汇行情查询
 */
public class InfoForexQuery extends InfoSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20298;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public InfoForexQuery(byte[] buff) {
		super(buff);
		// Only the function number is set here; the info subsystem number comes from the
		// InfoSubPacket constructor that super(buff) calls.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public InfoForexQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取本币名称
	 */
	public String getLocalCurrencyName() {
		// With no dataset this returns "" rather than null, so callers can use the result without
		// a null check.
		return mBizDataset != null ? mBizDataset.getString("vc_local_currency_name") : "";
	}

	/**
	 * 获取本币
	 */
	public String getLocalCurrency() {
		return mBizDataset != null ? mBizDataset.getString("vc_local_currency") : "";
	}

	/**
	 * 获取最新价
	 */
	public String getNewPrice() {
		return mBizDataset != null ? mBizDataset.getString("vc_new_price") : "";
	}

	/**
	 * 获取基准货币名称
	 */
	public String getBaseCurrencyName() {
		return mBizDataset != null ? mBizDataset.getString("vc_base_currency_name") : "";
	}

	/**
	 * 获取基准货币
	 */
	public String getBaseCurrency() {
		return mBizDataset != null ? mBizDataset.getString("vc_base_currency") : "";
	}

	/**
	 * 设置定位串
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_position_str");
			// Any setter may come first. Whichever one meets an empty dataset appends the row, and
			// the rest write into the existing one.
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
			// The int widens to long for updateLong, so 50 is stored as 50L.
			mBizDataset.updateLong("l_request_num", requestNum);
		}
	}

	/**
	 * 设置基准货币
	 */
	public void setBaseCurrency(String baseCurrency) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_base_currency");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_base_currency", baseCurrency);
		}
	}

	/**
	 * 设置基准货币名称
	 */
	public void setBaseCurrencyName(String baseCurrencyName) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_base_currency_name");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_base_currency_name", baseCurrencyName);
		}
	}

	/**
	 * 设置本币
	 */
	public void setLocalCurrency(String localCurrency) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_local_currency");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_local_currency", localCurrency);
		}
	}

	/**
	 * 设置本币名称
	 */
	public void setLocalCurrencyName(String localCurrencyName) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_local_currency_name");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("vc_local_currency_name", localCurrencyName);
		}
	}

	/**
	 * 获取总条数
	 */
	public String getTotalCount() {
		// l_total_count is read through getString, so callers get the count as text, such as
		// "120", and parse it themselves. The "" returned without a dataset is not a number.
		return mBizDataset != null ? mBizDataset.getString("l_total_count") : "";
	}
}
