/*
 * Queries vote declarations over a date range. The caller sets the start and end dates, and each
 * declaration field of the reply is read back by column name from the inherited mBizDataset. Each
 * setter adds its column and appends a row only when the dataset has none, so setting both dates
 * in either order appends just one row. The dates are plain strings with no parsing or range
 * check, so an end date before the start date passes through unchanged.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKVoteDeclarationHisQueryPacket extends TradePacket {
	/**
	 * This differs from HKVoteDeclarationQueryPacket's 285, so the date-range lookup and the
	 * request-id lookup go out under different ids.
	 */
	public static final int FUNCTION_ID = 28561;
	/**
	 * 构造函数
	 * @param data
	 */
	public HKVoteDeclarationHisQueryPacket(byte[] data)
	{
		super(data);
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造函数
	 */
	public HKVoteDeclarationHisQueryPacket(){
		super(FUNCTION_ID);
	}
	
	/* --- 输入字段 --- */ 
	
	/**
	 * 设置截至日期
	 * @param end_date
	 */
	public void setEndDate(String end_date)
	{
		if (mBizDataset != null)
		{
			// Neither date has a getter in this class, so a value set here can only be read
			// through mBizDataset itself.
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("end_date", end_date);
		}
	}
	
	/**
	 * 设置开始日期
	 * @param start_date
	 */
	public void setStartDate(String start_date)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("start_date");
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("start_date", start_date);
		}
	}

	/* -------- 输出字段 --------  */ 
	/**
	 * 申报号
	 * @return
	 */
	public String getAcceptId()
	{
		return mBizDataset != null ? mBizDataset.getString("accept_id") : "";
	}
	
	/**
	 * 申报时间
	 * @return
	 */
	public String getAcceptTime()
	{
		return mBizDataset != null ? mBizDataset.getString("accept_time") : "";
	}
	
	/**
	 * 赞成票数
	 * @return
	 */
	public String getApproveAmount()
	{
		// Vote counts come back as text. A caller adding approve, oppose and waive counts must
		// parse each one, and must not read an empty string from a null dataset as zero.
		return mBizDataset != null ? mBizDataset.getString("approve_amount") : "";
	}
	
	/**
	 * 处理状态
	 * @return
	 */
	public String getDealStatus()
	{
		return mBizDataset != null ? mBizDataset.getString("deal_status") : "";
	}
	
	/**
	 * 交易市场
	 * @return
	 */
	public String getExchangeType()
	{
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}
	
	/**
	 * 委托方向
	 * @return
	 */
	public String getHkdcBusinessType()
	{
		return mBizDataset != null ? mBizDataset.getString("hkdc_business_type") : "";
	}
	
	/**
	 * isin代码
	 * @return
	 */
	public String getIsinCode()
	{
		return mBizDataset != null ? mBizDataset.getString("isin_code") : "";
	}
	
	/**
	 * 提案号
	 * @return
	 */
	public String getMotionId()
	{
		return mBizDataset != null ? mBizDataset.getString("motion_id") : "";
	}
	
	/**
	 * 反对票数
	 * @return
	 */
	public String getOpposeAmount()
	{
		return mBizDataset != null ? mBizDataset.getString("oppose_amount") : "";
	}
	
	/**
	 * 公告号
	 * @return
	 */
	public String getPlacardId()
	{
		return mBizDataset != null ? mBizDataset.getString("placard_id") : "";
	}
	
	/**
	 * 备注
	 * @return
	 */
	public String getRemark()
	{
		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}
	
	/**
	 * 申报日期
	 * @return
	 */
	public String getReportDate()
	{
		return mBizDataset != null ? mBizDataset.getString("report_date") : "";
	}
	
	/**
	 * 申报单号
	 * @return
	 */
	public String getReportId()
	{
		return mBizDataset != null ? mBizDataset.getString("report_id") : "";
	}
	
	/**
	 * 申报时间
	 * @return
	 */
	public String getReportTime()
	{
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}
	
	/**
	 * 请求号
	 * @return
	 */
	public String getRequestId()
	{
		return mBizDataset != null ? mBizDataset.getString("request_id") : "";
	}
	
	/**
	 * 应答信息
	 * @return
	 */
	public String getResultInfo()
	{
		return mBizDataset != null ? mBizDataset.getString("result_info") : "";
	}
	
	/**
	 * seat编号
	 * @return
	 */
	public String getSeatNo()
	{
		return mBizDataset != null ? mBizDataset.getString("seat_no") : "";
	}
	
	/**
	 * 结算处代码
	 * @return
	 */
	public String getSettleId()
	{
		// Returned exactly as the dataset holds it; this class does not trim or validate the
		// value.
		return mBizDataset != null ? mBizDataset.getString("settle_id") : "";
	}
	
	/**
	 * 股票账号
	 * @return
	 */
	public String getStockAccount()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}
	
	/**
	 * 股票代码
	 * @return
	 */
	public String getStockCode()
	{
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}
	
	/**
	 * 有效性名称
	 * @return
	 */
	public String getValidFlagName()
	{
		return mBizDataset != null ? mBizDataset.getString("valid_flag_name") : "";
	}
	
	/**
	 * 弃权票数
	 * @return
	 */
	public String getWaiveAmount()
	{
		// Like the other getters, this falls back to an empty string when mBizDataset is null, so
		// it never returns null on that path.
		return mBizDataset != null ? mBizDataset.getString("waive_amount") : "";
	}

}
