/*
 * Queries global stock indexes on the info subsystem with function 20296. The request sets a
 * position string and a request count in one dataset row. The reply offers price, change, volume
 * and descriptive columns for each index. Every getter returns its column as a string, or an empty
 * string when there is no dataset, so numeric fields such as en_close must be parsed by the
 * caller.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 全球股指查询
 */
public class InfoGlobalStockIndexQuery extends InfoSubPacket {

	/**
	 * 功能号
	 */
	public static final int FUNCTION_ID = 20296;

	/**
	 * 解析应答包，功能号固定为本类功能号
	 */
	public InfoGlobalStockIndexQuery(byte[] buff) {
		// Only the function number is set here; the info subsystem number is set by the
		// InfoSubPacket constructor that super(buff) calls.
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造请求包
	 */
	public InfoGlobalStockIndexQuery() {
		super(FUNCTION_ID);
	}

	/**
	 * 获取收盘价
	 */
	public String getEnClose() {
		return mBizDataset != null ? mBizDataset.getString("en_close") : "";
	}

	/**
	 * 获取最高价
	 */
	public String getEnMax() {
		return mBizDataset != null ? mBizDataset.getString("en_max") : "";
	}

	/**
	 * 获取最低价
	 */
	public String getEnMin() {
		return mBizDataset != null ? mBizDataset.getString("en_min") : "";
	}

	/**
	 * 获取涨跌幅
	 */
	public String getEnPriceGrowth() {
		return mBizDataset != null ? mBizDataset.getString("en_price_growth") : "";
	}

	/**
	 * 获取简称
	 */
	public String getSimpleName() {
		return mBizDataset != null ? mBizDataset.getString("vc_simple_name") : "";
	}

	/**
	 * 获取证券代码
	 */
	public String getCode() {
		return mBizDataset != null ? mBizDataset.getString("vc_code") : "";
	}

	/**
	 * 获取涨跌
	 */
	public String getEnPriceUp() {
		return mBizDataset != null ? mBizDataset.getString("en_price_up") : "";
	}

	/**
	 * 获取基点
	 */
	public String getEnIndexbase() {
		return mBizDataset != null ? mBizDataset.getString("en_indexbase") : "";
	}

	/**
	 * 获取基日
	 */
	public String getIndexbaseDate() {
		return mBizDataset != null ? mBizDataset.getString("vc_indexbase_date") : "";
	}

	/**
	 * 获取成交额
	 */
	public String getEnBalance() {
		return mBizDataset != null ? mBizDataset.getString("en_balance") : "";
	}

	/**
	 * 获取开盘价
	 */
	public String getEnOpen() {
		return mBizDataset != null ? mBizDataset.getString("en_open") : "";
	}

	/**
	 * 获取市值
	 */
	public String getEnMarketValue() {
		return mBizDataset != null ? mBizDataset.getString("en_market_value") : "";
	}

	/**
	 * 获取加权平均
	 */
	public String getEnWeightedAverage() {
		return mBizDataset != null ? mBizDataset.getString("en_weighted_average") : "";
	}

	/**
	 * 获取结束日期
	 */
	public String getEndDate() {
		return mBizDataset != null ? mBizDataset.getString("vc_end_date") : "";
	}

	/**
	 * 获取拼音简称
	 */
	public String getSimplePinyin() {
		return mBizDataset != null ? mBizDataset.getString("vc_simple_pinyin") : "";
	}

	/**
	 * 获取地区
	 */
	public String getRegion() {
		return mBizDataset != null ? mBizDataset.getString("vc_region") : "";
	}

	/**
	 * 设置定位串
	 */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("vc_position_str");
			// Either setter can be called first. The first one adds the row to an empty dataset,
			// and the other reuses it.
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
			// requestNum widens from int to long, so 20 is written as 20L.
			mBizDataset.updateLong("l_request_num", requestNum);
		}
	}

	/**
	 * 获取总条数
	 */
	public String getTotalCount() {
		// The count comes back as text, for example "35". The "" returned without a dataset cannot
		// be parsed as a number.
		return mBizDataset != null ? mBizDataset.getString("l_total_count") : "";
	}
}
