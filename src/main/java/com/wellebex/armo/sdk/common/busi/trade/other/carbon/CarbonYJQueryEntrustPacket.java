/*
 * Builds and reads packets for function number 401 on top of OtherTradeMarketPacket, keeping every
 * field as a string column in the inherited mBizDataset. The no-argument constructor starts an
 * outgoing request. The setters fill that request with parameters such as account, code, query
 * type, direction and request count. The byte-array constructor wraps received data, and the
 * getters read it back, including entrust number, status, prices, amounts and times. All setters
 * and getters share the one dataset, and when mBizDataset is null the setters do nothing while the
 * getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.other.carbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

/**
 * 委托查询Msg.
 */

public class CarbonYJQueryEntrustPacket extends OtherTradeMarketPacket {

	/** 功能号. */
	public static final int FUNCTION_ID = 401;

	/**
	 * 通过从网络收到的数据生成MSG的构造函数.
	 * 
	 * @param data
	 *            从网络收到的MSG数据
	 */
	public CarbonYJQueryEntrustPacket(byte[] data) {
		super(data);
		// The id can only be set after super(data), because the parent constructor call must come
		// first; this gives a parsed packet function id 401.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 用于直接使用MSG类发送请求的构造函数.
	 */
	public CarbonYJQueryEntrustPacket() {
		// The parent receives the function id directly here, so no separate setFunctionId call is
		// needed.
		super(FUNCTION_ID);
	}

	/**
	 * Each setter follows the same steps: it skips silently when mBizDataset is null, adds the
	 * named column, creates a row if the dataset has none, then writes the string under that
	 * column.
	 */
	public void setActionIn(String action_in) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("action_in");
			// Only the first setter called on an empty dataset appends a row. For example,
			// setActionIn followed by setStockCode appends once (row count 0 to 1), and the second
			// call finds a count of 1 and reuses that row.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// The value is passed through unchanged; this class does no checking or trimming of
			// any parameter.
			mBizDataset.updateString("action_in", action_in);
		}
	}

	public void setLocateEntrustNo(String locate_entrust_no) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("locate_entrust_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("locate_entrust_no", locate_entrust_no);
		}
	}

	/**
	 * Writes the same position_str column that getPositionStr reads, so a value taken from a
	 * received packet can be handed to a new request as is.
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

	public void setQueryType(String query_type) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("query_type");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", query_type);
		}
	}

	/**
	 * request_num is carried as a string, not a number, so no numeric range is enforced here.
	 */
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

	public void setSortDirection(String sort_direction) {
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("sort_direction");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("sort_direction", sort_direction);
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
	 * Each getter follows the same pattern: a null dataset, a null column value or a zero-length
	 * value all yield "", and otherwise the column's string is returned.
	 */
	public String getBsName() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			// The literal comparison is always true, so the null-or-empty check always runs before
			// a value is returned.
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("bs_name");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			// The column is read a second time here, and this second read is the value returned.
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

	public String getCancelInfo() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("cancel_info");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("cancel_info");

			return (String) value;
		}
	}

	/**
	 * Amounts and prices come back as text exactly as stored, so callers must parse them
	 * themselves; "" stands for a null or blank column.
	 */
	public String getEntrustAmount() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_amount");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_amount");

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

	/**
	 * Date and time live in separate columns and are returned as raw strings with no format
	 * conversion.
	 */
	public String getEntrustDate() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_date");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_date");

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

	public String getEntrustPrice() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_price");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_price");

			return (String) value;
		}
	}

	public String getEntrustProp() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_prop");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_prop");

			return (String) value;
		}
	}

	/**
	 * Returns the stored status string as is; this class does no mapping from codes to readable
	 * names.
	 */
	public String getEntrustStatus() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_status");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_status");

			return (String) value;
		}
	}

	public String getEntrustTime() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("entrust_time");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("entrust_time");

			return (String) value;
		}
	}

	/**
	 * Reads the column that setPositionStr writes, returning "" when the dataset is null or the
	 * value is null or empty.
	 */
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

	/**
	 * Same rule as the other getters: a null dataset or a null or blank withdraw_flag value gives
	 * "".
	 */
	public String getWithdrawFlag() {
		if (mBizDataset == null)
		{
			return "";
		}
		else
		{
			Object value = "";
			if ("String".equals("String"))
			{
				value = mBizDataset.getString("withdraw_flag");
				if (value == null || ((String) value).length() <= 0)
				{
					return "";
				}
			}
			value = mBizDataset.getString("withdraw_flag");

			return (String) value;
		}
	}

}
