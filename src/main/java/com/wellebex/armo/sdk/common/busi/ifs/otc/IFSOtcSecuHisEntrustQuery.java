/*
 * Request and reply packet for a history query over a date range, optionally narrowed by product,
 * accounts and a position string. The setters write named columns into the inherited mBizDataset,
 * and the first write on an empty dataset appends the row the later writes reuse. The getters read
 * reply columns such as entrust amount, balance, price, status, date, time and risk flag. All of
 * them skip work on a null dataset: the setters return without writing, and the getters return an
 * empty string.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 场外基金历史委托查询
 */
public class IFSOtcSecuHisEntrustQuery extends IFSTradePacket
{
	//基金业务功能号
	public static final int FUNCTION_ID = 834031;

	/**
	 * The function number is set after super(buffer), so this class's value is the one left on the
	 * packet.
	 */
	public IFSOtcSecuHisEntrustQuery(byte[] buffer)
	{
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Starts an empty request with this class's function number, ready for the setters.
	 */
	public IFSOtcSecuHisEntrustQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	 * 设置：基金公司代码
	 *
	 */
	public void setAllotNo(String allotNo)
	{
		if (mBizDataset != null)
		{
			// Declares allot_no before the first-row check, so updateString has both a column and
			// a row to write into.
			mBizDataset.addColumn("allot_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allot_no", allotNo);
		}

	}

	/**
	 * 设置：开始日期
	 *
	 */
	public void setBeginDate(String beginDate)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// Both date bounds are stored as strings without format checks, so their order and
			// format are the caller's responsibility.
			mBizDataset.updateString("begin_date", beginDate);
		}

	}

	/**
	 * 设置：客户代码
	 *
	 */
	@Override
	public void setClientId(String clientId)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}

	}

	/**
	 * 设置：结束日期
	 *
	 */
	public void setEndDate(String endDate)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", endDate);
		}

	}

	/**
	 * 设置：资金账号
	 *
	 */
	@Override
	public void setFundAccount(String fundAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}

	}

	/**
	 * 设置：委托途径
	 *
	 */
	@Override
	public void setOpEntrustWay(String opEntrustWay)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}

	}

	/**
	 * 设置：定位串
	 *
	 */
	public void setPositionStr(String positionStr)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// The position string is passed through unchanged, and getPositionStr reads the same
			// column name.
			mBizDataset.updateString("position_str", positionStr);
		}

	}

	/**
	 * 设置：产品编号
	 *
	 */
	public void setProdCode(String prodCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("prod_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prod_code", prodCode);
		}

	}

	/**
	 * 设置：产品TA编号
	 *
	 */
	public void setProdtaNo(String prodtaNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("prodta_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("prodta_no", prodtaNo);
		}

	}

	/**
	 * 设置：请求数
	 *
	 */
	public void setRequestNum(String requestNum)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// The request count is text, so a non-numeric value is accepted here as is.
			mBizDataset.updateString("request_num", requestNum);
		}

	}

	/**
	 * 设置：交易账号
	 *
	 */
	public void setSecumAccount(String secumAccount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("secum_account");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("secum_account", secumAccount);
		}

	}

	/**
	 * 取得：基金公司代码
	 */
	public String getAllotNo()
	{

		// From here on, each getter returns an empty string on a null dataset and otherwise
		// returns getString's result for its column.
		return mBizDataset != null ? mBizDataset.getString("allot_no") : "";
	}

	/**
	 * 取得：分支机构代码
	 */
	public String getBranchNo()
	{

		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 取得：业务标志
	 */
	public String getBusinessFlag()
	{

		// business_flag comes back as an uninterpreted string, and no mapping of its values exists
		// in this class.
		return mBizDataset != null ? mBizDataset.getString("business_flag") : "";
	}

	/**
	 * 取得：客户代码
	 */
	@Override
	public String getClientId()
	{

		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 取得：委托数量
	 */
	public String getEntrustAmount()
	{

		// entrust_amount and entrust_balance are separate columns and are read independently,
		// without being derived from each other.
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}

	/**
	 * 取得：委托金额
	 */
	public String getEntrustBalance()
	{

		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}

	/**
	 * 取得：委托日期
	 */
	public String getEntrustDate()
	{

		// Date and time are split across entrust_date and entrust_time, so building a full moment
		// needs both getters.
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * 取得：委托价格
	 */
	public String getEntrustPrice()
	{

		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}

	/**
	 * 取得：委托状态
	 */
	public String getEntrustStatus()
	{

		// entrust_status is returned as raw text, and callers must interpret its codes themselves.
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}

	/**
	 * 取得：委托时间
	 */
	public String getEntrustTime()
	{

		return mBizDataset != null ? mBizDataset.getString("entrust_time") : "";
	}

	/**
	 * 取得：资金账号
	 */
	@Override
	public String getFundAccount()
	{

		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 取得：币种
	 */
	public String getMoneyType()
	{

		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 取得：定位串
	 */
	public String getPositionStr()
	{

		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 取得：产品编号
	 */
	public String getProdCode()
	{

		return mBizDataset != null ? mBizDataset.getString("prod_code") : "";
	}

	/**
	 * 取得：产品名称
	 */
	public String getProdName()
	{

		return mBizDataset != null ? mBizDataset.getString("prod_name") : "";
	}

	/**
	 * 取得：风险标志
	 */
	public String getProdriskFlag()
	{

		// prodrisk_flag is read as text like the other columns, with no conversion.
		return mBizDataset != null ? mBizDataset.getString("prodrisk_flag") : "";
	}

	/**
	 * 取得：产品TA编号
	 */
	public String getProdtaNo()
	{

		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}

	/**
	 * 取得：交易账号
	 */
	public String getSecumAccount()
	{

		// Reads secum_account, the same column setSecumAccount writes, with the usual empty-string
		// fallback.
		return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
	}
}
