package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Request and response packet for function 283. Its one request field is request_id; the rest are
 * reply fields read by column name.
 */
public class HKCompanyDayDeclarationQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 283;

	/**
	 * After super(buffer) the function id is overwritten with 283, so parsed packets always report
	 * this function.
	 */
	public HKCompanyDayDeclarationQueryPacket(byte[] buffer) {

		super(buffer);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Empty request; set request_id before sending.
	 */
	public HKCompanyDayDeclarationQueryPacket() {

		super(FUNCTION_ID);
	}



	/**
	 * <param>request_id：申请流水号</param>
	 * @param requestId
	 */
	public void setRequestId(String requestId) {

		// With no dataset, the id is not stored and no error is raised.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_id");
			// Creates the single row on first use only; another setter would write into the same
			// row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_id", requestId);
		}
	}



	/**
	 * 获取字段：accept_id的值
	 * 字段解释：受理流水号
	 * @return accept_id的值
	 */
	public String getAcceptId() {
		return mBizDataset != null? mBizDataset.getString("accept_id"): "";
	}



	/**
	 * 获取字段：accept_time的值
	 * 字段解释：受理时间
	 * @return accept_time的值
	 */
	public String getAcceptTime() {
		return mBizDataset != null? mBizDataset.getString("accept_time"): "";
	}



	/**
	 * 获取字段：authority_times的值
	 * 字段解释：授权次数
	 * @return authority_times的值
	 */
	public String getAuthorityTimes() {
		return mBizDataset != null? mBizDataset.getString("authority_times"): "";
	}



	/**
	 * 获取字段：balance的值
	 * 字段解释：持仓余额
	 * @return balance的值
	 */
	public String getBalance() {
		return mBizDataset != null? mBizDataset.getString("balance"): "";
	}



	/**
	 * 获取字段：code_ass的值
	 * 字段解释：代理投票授权码
	 * @return code_ass的值
	 */
	public String getCodeAss() {
		return mBizDataset != null? mBizDataset.getString("code_ass"): "";
	}



	/**
	 * 获取字段：deal_status的值
	 * 字段解释：处理状态
	 * @return deal_status的值
	 */
	public String getDealStatus() {
		return mBizDataset != null? mBizDataset.getString("deal_status"): "";
	}



	/**
	 * 获取字段：hkdc_authority_type的值
	 * 字段解释：权益变动请权类型
	 * @return hkdc_authority_type的值
	 */
	public String getHkdcAuthorityType() {
		return mBizDataset != null? mBizDataset.getString("hkdc_authority_type"): "";
	}



	/**
	 * 获取字段：hkdc_business_type的值
	 * 字段解释：业务类型
	 * @return hkdc_business_type的值
	 */
	public String getHkdcBusinessType() {
		return mBizDataset != null? mBizDataset.getString("hkdc_business_type"): "";
	}



	/**
	 * 获取字段：hkdc_circulate_type的值
	 * 字段解释：流通类型
	 * @return hkdc_circulate_type的值
	 */
	public String getHkdcCirculateType() {
		return mBizDataset != null? mBizDataset.getString("hkdc_circulate_type"): "";
	}



	/**
	 * 获取字段：hkdc_corpbehavior_code的值
	 * 字段解释：权益变动类型
	 * @return hkdc_corpbehavior_code的值
	 */
	public String getHkdcCorpbehaviorCode() {
		return mBizDataset != null? mBizDataset.getString("hkdc_corpbehavior_code"): "";
	}



	/**
	 * 获取字段：hkdc_market_year的值
	 * 字段解释：所属年份
	 * @return hkdc_market_year的值
	 */
	public String getHkdcMarketYear() {
		return mBizDataset != null? mBizDataset.getString("hkdc_market_year"): "";
	}



	/**
	 * 获取字段：hkdc_report_id的值
	 * 字段解释：申报标识
	 * @return hkdc_report_id的值
	 */
	public String getHkdcReportId() {
		return mBizDataset != null? mBizDataset.getString("hkdc_report_id"): "";
	}



	/**
	 * 获取字段：hkdc_report_type的值
	 * 字段解释：申报类型
	 * @return hkdc_report_type的值
	 */
	public String getHkdcReportType() {
		return mBizDataset != null? mBizDataset.getString("hkdc_report_type"): "";
	}



	/**
	 * 获取字段：hkdc_stock_type的值
	 * 字段解释：股份类型
	 * @return hkdc_stock_type的值
	 */
	public String getHkdcStockType() {
		return mBizDataset != null? mBizDataset.getString("hkdc_stock_type"): "";
	}



	/**
	 * 获取字段：price的值
	 * 字段解释：平均价格
	 * @return price的值
	 */
	public String getPrice() {
		return mBizDataset != null? mBizDataset.getString("price"): "";
	}



	/**
	 * 获取字段：remark的值
	 * 字段解释：备注
	 * @return remark的值
	 */
	public String getRemark() {
		return mBizDataset != null? mBizDataset.getString("remark"): "";
	}



	/**
	 * 获取字段：report_amount的值
	 * 字段解释：申报金额
	 * @return report_amount的值
	 */
	public String getReportAmount() {
		return mBizDataset != null? mBizDataset.getString("report_amount"): "";
	}



	/**
	 * 获取字段：report_date的值
	 * 字段解释：申报日期
	 * @return report_date的值
	 */
	public String getReportDate() {
		return mBizDataset != null? mBizDataset.getString("report_date"): "";
	}



	/**
	 * 获取字段：report_time的值
	 * 字段解释：申报时间
	 * @return report_time的值
	 */
	public String getReportTime() {
		return mBizDataset != null? mBizDataset.getString("report_time"): "";
	}



	/**
	 * 获取字段：request_id的值
	 * 字段解释：申请流水号
	 * @return request_id的值
	 */
	public String getRequestId() {
		return mBizDataset != null? mBizDataset.getString("request_id"): "";
	}



	/**
	 * 获取字段：result_code的值
	 * 字段解释：处理结果
	 * @return result_code的值
	 */
	public String getResultCode() {
		return mBizDataset != null? mBizDataset.getString("result_code"): "";
	}



	/**
	 * 获取字段：result_info的值
	 * 字段解释：结果信息
	 * @return result_info的值
	 */
	public String getResultInfo() {
		return mBizDataset != null? mBizDataset.getString("result_info"): "";
	}



	/**
	 * 获取字段：seat_no的值
	 * 字段解释：托管券商席位号
	 * @return seat_no的值
	 */
	public String getSeatNo() {
		return mBizDataset != null? mBizDataset.getString("seat_no"): "";
	}



	/**
	 * 获取字段：settle_id的值
	 * 字段解释：结算流水号
	 * @return settle_id的值
	 */
	public String getSettleId() {
		return mBizDataset != null? mBizDataset.getString("settle_id"): "";
	}



	/**
	 * 获取字段：stock_account的值
	 * 字段解释：股东帐号
	 * @return stock_account的值
	 */
	public String getStockAccount() {
		return mBizDataset != null? mBizDataset.getString("stock_account"): "";
	}



	/**
	 * 获取字段：stock_code的值
	 * 字段解释：证券代码
	 * @return stock_code的值
	 */
	public String getStockCode() {
		return mBizDataset != null? mBizDataset.getString("stock_code"): "";
	}



	/**
	 * 获取字段：valid_flag_name的值
	 * 字段解释：有效标志名称
	 * @return valid_flag_name的值
	 */
	public String getValidFlagName() {
		return mBizDataset != null? mBizDataset.getString("valid_flag_name"): "";
	}



}
