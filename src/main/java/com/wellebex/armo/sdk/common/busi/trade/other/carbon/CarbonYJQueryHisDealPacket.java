/*
 * Builds and reads packets for function number 411 on top of OtherTradeMarketPacket, storing every
 * field as a string column in the inherited mBizDataset. The no-argument constructor starts a
 * request, which the setters fill with a start and end date, account, code, query direction,
 * request count and position string. The byte-array constructor wraps received data, which the
 * getters read, such as serial and report numbers and business price, amount, balance, status and
 * time. Setters and getters share one dataset, and setPositionStr and getPositionStr use the same
 * column. A null mBizDataset turns the setters into no-ops and makes the getters return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 * 历史成交查询Msg.
 */

public class CarbonYJQueryHisDealPacket extends OtherTradeMarketPacket {

	/** 功能号. */
	public static final int FUNCTION_ID = 411;

	/**
	 * 通过从网络收到的数据生成MSG的构造函数.
	 * 
	 * @param data
	 *            从网络收到的MSG数据
	 */
	public CarbonYJQueryHisDealPacket(byte[] data) {
		super(data);
		// The id can only be set after super(data), since the parent call must come first; this
		// gives parsed packets function id 411.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 用于直接使用MSG类发送请求的构造函数.
	 */
	public CarbonYJQueryHisDealPacket() {
		// The parent takes the function id directly, so no later setFunctionId call is needed.
		super(FUNCTION_ID);
	}

	/**
	 * Every setter skips silently on a null mBizDataset, adds its column, appends a row only if
	 * the dataset is empty, and then writes the string under that column.
	 */
	public void setEndDate(String end_date) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("end_date");
			// Whichever setter runs first creates the single row. For example, setStartDate then
			// setEndDate appends once (row count 0 to 1), and the second call sees 1 and writes
			// into the existing row.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", end_date);
		}
	}

	/**
	 * Uses the same position_str column that getPositionStr reads back from a received packet.
	 */
	public void setPositionStr(String position_str) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}

	public void setQueryDirection(String query_direction) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("query_direction");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_direction", query_direction);
		}
	}

	public void setRequestNum(String request_num) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", request_num);
		}
	}

	/**
	 * start_date and end_date are separate plain-string columns; this class checks neither their
	 * format nor that the start comes before the end.
	 */
	public void setStartDate(String start_date) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date", start_date);
		}
	}

	public void setStockAccount(String stock_account) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stock_account);
		}
	}

	public void setStockCode(String stock_code) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stock_code);
		}
	}

	/**
	 * Each getter returns "" when the dataset is null or the column value is null or zero-length,
	 * and otherwise returns the stored string.
	 */
	public String getBsName() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			// The literal comparison is always true, so the null-or-empty check always runs first.
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("bs_name");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			// The column is fetched again, and this second read is what gets returned.
			value = mBizDataset.getString("bs_name");

			return (String) value;
		}
	}

	public String getBusinessAmount() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("business_amount");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("business_amount");

			return (String) value;
		}
	}

	/**
	 * Balance, like price and amount, is returned as raw text, so numeric parsing is left to the
	 * caller.
	 */
	public String getBusinessBalance() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("business_balance");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("business_balance");

			return (String) value;
		}
	}

	public String getBusinessPrice() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("business_price");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("business_price");

			return (String) value;
		}
	}

	public String getBusinessStatus() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("business_status");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("business_status");

			return (String) value;
		}
	}

	public String getBusinessTime() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("business_time");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("business_time");

			return (String) value;
		}
	}

	public String getBusinessTimes() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("business_times");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("business_times");

			return (String) value;
		}
	}

	/**
	 * Reads a column literally named "date", which is separate from the business_time column.
	 */
	public String getDate() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("date");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("date");

			return (String) value;
		}
	}

	public String getEntrustBs() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_bs");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_bs");

			return (String) value;
		}
	}

	public String getEntrustNo() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_no");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_no");

			return (String) value;
		}
	}

	public String getPositionStr() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("position_str");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("position_str");

			return (String) value;
		}
	}

	public String getRemark() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("remark");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("remark");

			return (String) value;
		}
	}

	public String getReportNo() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("report_no");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("report_no");

			return (String) value;
		}
	}

	public String getSerialNo() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("serial_no");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("serial_no");

			return (String) value;
		}
	}

	/**
	 * status_name and business_status are two separate columns, and this class does not derive one
	 * from the other.
	 */
	public String getStatusName() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("status_name");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("status_name");

			return (String) value;
		}
	}

	public String getStockAccount() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("stock_account");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("stock_account");

			return (String) value;
		}
	}

	public String getStockCode() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("stock_code");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("stock_code");

			return (String) value;
		}
	}

	/**
	 * Same rule as the other getters: a null dataset or a null or blank stock_name value gives "".
	 */
	public String getStockName() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("stock_name");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("stock_name");

			return (String) value;
		}
	}

}
