/*
 * Looks up vote declarations by request id. setRequestId writes the id into the inherited
 * mBizDataset, and the getters read each declaration field back by column name. The request_id
 * column serves as both input and output, so getRequestId returns whatever that column holds.
 * setRequestId adds its column and appends a row only when the dataset is empty. Every getter
 * returns an empty string when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKVoteDeclarationQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 285;
	/**
	 * 构造函数
	 * @param data
	 */
	public HKVoteDeclarationQueryPacket(byte[] data)
	{
		super(data);
		// This is applied after super(data), so this class's id is the last one set, the same one
		// the no-argument constructor passes.
		setFunctionId(FUNCTION_ID);
	}
	
	/**
	 * 构造函数
	 */
	public HKVoteDeclarationQueryPacket(){
		super(FUNCTION_ID);
	}
	
	/* --- 输入字段 --- */ 
	
	/**
	 * 设置请求号
	 * @param request_id
	 */
	public void setRequestId(String request_id)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("request_id");
			// A second call finds a row already present and skips appendRow, so repeated calls
			// never add rows.
			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();
			mBizDataset.updateString("request_id", request_id);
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
		// Vote counts arrive as text. Parse them before any arithmetic, and treat an empty string
		// as no data rather than zero.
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
	 * 应答代码
	 * @return
	 */
	public String getResultCode()
	{
		// result_code and result_info are separate strings that this class never inspects, so
		// detecting a failed declaration is left to the caller.
		return mBizDataset != null ? mBizDataset.getString("result_code") : "";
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
		// As with every other getter, a null dataset gives an empty string instead of null.
		return mBizDataset != null ? mBizDataset.getString("waive_amount") : "";
	}

}
