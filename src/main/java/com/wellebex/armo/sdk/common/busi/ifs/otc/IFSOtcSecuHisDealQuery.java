/*
 * Request and reply packet for a history query bounded by begin and end dates, with optional
 * product, account, position-string and request-count fields. Each setter writes one named column
 * into the inherited mBizDataset after making sure a first row exists. The getters read back reply
 * columns such as trade amount, price, status, fees and post-trade amounts and balances. Whenever
 * the dataset is null, the setters do nothing and the getters return an empty string, so no
 * accessor throws on that condition.
 */
package com.wellebex.armo.sdk.common.busi.ifs.otc;

import com.wellebex.armo.sdk.common.busi.ifs.IFSTradePacket;

/**
 * 场外基金历史成交查询
 */
public class IFSOtcSecuHisDealQuery extends IFSTradePacket
{
	//基金业务功能号
	public static final int FUNCTION_ID = 834034;

	/**
	 * The buffer form hands the bytes to the parent first, then sets this class's function number
	 * so that it is the value left on the packet.
	 */
	public IFSOtcSecuHisDealQuery(byte[] buffer)
	{
		super(buffer);
		setFunctionId(FUNCTION_ID);
	}

	public IFSOtcSecuHisDealQuery()
	{
		// The no-argument form is for building an outgoing request that is then filled through the
		// setters.
		super(FUNCTION_ID);
	}

	/**
	 * 设置：开始日期
	 *
	 */
	public void setBeginDate(String beginDate)
	{
		if (mBizDataset != null)
		{
			// addColumn precedes the row check, so the column exists before updateString targets
			// it. Dropping the appendRow guard would leave an empty dataset with no row to update.
			mBizDataset.addColumn("begin_date");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// The date is stored as a plain string, and nothing here checks its format or compares
			// it with end_date. A begin date later than the end date passes through unchanged.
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
			// Like begin_date, this value is only stored. Any range rules are outside this class.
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
			// The position string is stored untouched, and getPositionStr later reads the same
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
			// The request count is kept as text with no bound, so a caller can send any string,
			// including an empty one.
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
	 * 取得：成交金额
	 */
	public String getBusinessBalance()
	{

		// Each getter returns an empty string when mBizDataset is null, and otherwise returns
		// getString's result for its column.
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}

	/**
	 * 取得：成交价格
	 */
	public String getBusinessPrice()
	{

		return mBizDataset != null ? mBizDataset.getString("business_price") : "";
	}

	/**
	 * 取得：成交状态
	 */
	public String getBusinessStatus()
	{

		return mBizDataset != null ? mBizDataset.getString("business_status") : "";
	}

	/**
	 * 取得：成交时间
	 */
	public String getBusinessTime()
	{

		return mBizDataset != null ? mBizDataset.getString("business_time") : "";
	}

	/**
	 * 取得：成交次数
	 */
	public String getBusinessTimes()
	{

		return mBizDataset != null ? mBizDataset.getString("business_times") : "";
	}

	/**
	 * 取得：委托编号
	 */
	public String getEntrustNo()
	{

		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 取得：业务手续费0
	 */
	public String getFare0()
	{

		// fare0 to fare3 and farex are five separate columns, each read on its own. Any fee total
		// has to be parsed and summed by the caller.
		return mBizDataset != null ? mBizDataset.getString("fare0") : "";
	}

	/**
	 * 取得：业务手续费1
	 */
	public String getFare1()
	{

		return mBizDataset != null ? mBizDataset.getString("fare1") : "";
	}

	/**
	 * 取得：业务手续费2
	 */
	public String getFare2()
	{

		return mBizDataset != null ? mBizDataset.getString("fare2") : "";
	}

	/**
	 * 取得：业务手续费3
	 */
	public String getFare3()
	{

		return mBizDataset != null ? mBizDataset.getString("fare3") : "";
	}

	/**
	 * 取得：其他手续费
	 */
	public String getFarex()
	{

		return mBizDataset != null ? mBizDataset.getString("farex") : "";
	}

	/**
	 * 取得：交易日期
	 */
	public String getInitDate()
	{

		// init_date is held apart from business_time, so a full timestamp needs both getters.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 取得：发生数量
	 */
	public String getOccurAmount()
	{

		// occur_amount and occur_balance come back as strings alongside the post_ columns.
		// Relating the two sets is up to the caller.
		return mBizDataset != null ? mBizDataset.getString("occur_amount") : "";
	}

	/**
	 * 取得：发生金额
	 */
	public String getOccurBalance()
	{

		return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
	}

	/**
	 * 取得：定位串
	 */
	public String getPositionStr()
	{

		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 取得：发生后数量
	 */
	public String getPostAmount()
	{

		return mBizDataset != null ? mBizDataset.getString("post_amount") : "";
	}

	/**
	 * 取得：发生后金额
	 */
	public String getPostBalance()
	{

		return mBizDataset != null ? mBizDataset.getString("post_balance") : "";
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
	 * 取得：产品属性
	 */
	public String getProdProp()
	{

		return mBizDataset != null ? mBizDataset.getString("prod_prop") : "";
	}

	/**
	 * 取得：产品TA编号
	 */
	public String getProdtaNo()
	{

		return mBizDataset != null ? mBizDataset.getString("prodta_no") : "";
	}

	/**
	 * 取得：摘要
	 */
	public String getRemark()
	{

		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}

	/**
	 * 取得：申报编号
	 */
	public String getReportNo()
	{

		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}

	/**
	 * 取得：交易账号
	 */
	public String getSecumAccount()
	{

		return mBizDataset != null ? mBizDataset.getString("secum_account") : "";
	}

	/**
	 * 取得：流水号
	 */
	public String getSerialNo()
	{

		// serial_no is read the same way as the other columns, with an empty string when the
		// dataset is absent.
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
	}
}
