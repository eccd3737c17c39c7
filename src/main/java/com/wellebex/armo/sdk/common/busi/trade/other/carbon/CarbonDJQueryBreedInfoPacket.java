/*
 * Wraps function 606: a request that takes a position string and a request count, and a reply
 * whose columns give a variety code, a variety name, a buy unit and a position string. Setters
 * write into the one shared row of mBizDataset. Getters map a missing dataset, or a null or empty
 * column, to "".
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonDJQueryBreedInfoPacket extends OtherTradeMarketPacket {
	// 功能号
	public final static int FUNCTION_ID = 606;

	/**
	 * 606 is set after the parent constructor handles the buffer.
	 */
	public CarbonDJQueryBreedInfoPacket(byte[] buff) {
		super(buff);
		setFunctionId(FUNCTION_ID);
	}

    /**
     * <p>
     * CarbonDJQueryBreedInfoPacket构造函数
     * </p>
     */
	public CarbonDJQueryBreedInfoPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置定位串功能号:606 业务参数
	 */
	public void setPositionStr(String position_str) {
		// Writes position_str, the same column name that getPositionStr reads.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 设置请求数量功能号:606 业务参数
	 */
	public void setRequestNum(String request_num) {
		// The count is passed as text and stored without any numeric check.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * 获取买入单位功能号:606 返回参数。 非空判断后返回结果
	 */
	public String getBuyUnit() {
		// This is the guarded getter form used in the carbon packets. It returns "" unless the
		// dataset exists and getString gives a non-empty value. The buy unit is returned as
		// unparsed text.
		return mBizDataset == null ? "" : ("String".equals("String")&&mBizDataset.getString("buy_unit")!=null&&mBizDataset.getString("buy_unit").length() > 0)? mBizDataset.getString("buy_unit") : "";
	}

	/**
	 * 获取定位串功能号:606 返回参数。 非空判断后返回结果
	 */
	public String getPositionStr() {
		// Reads the same position_str column name that setPositionStr writes, with the same null
		// and empty guard.
		return mBizDataset == null ? "" : ("String".equals("String")&&mBizDataset.getString("position_str")!=null&&mBizDataset.getString("position_str").length() > 0)? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 获取品种代码功能号:606 返回参数。 非空判断后返回结果
	 */
	public String getVarietyCode() {
		return mBizDataset == null ? "" : ("String".equals("String")&&mBizDataset.getString("variety_code")!=null&&mBizDataset.getString("variety_code").length() > 0)? mBizDataset.getString("variety_code") : "";
	}

	/**
	 * 获取品种名称功能号:606 返回参数。 非空判断后返回结果
	 */
	public String getVarietyName() {
		return mBizDataset == null ? "" : ("String".equals("String")&&mBizDataset.getString("variety_name")!=null&&mBizDataset.getString("variety_name").length() > 0)? mBizDataset.getString("variety_name") : "";
	}

}
