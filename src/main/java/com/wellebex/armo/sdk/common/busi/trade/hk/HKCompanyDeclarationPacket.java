/*
 * Submits a company declaration: six setters put business type, change type, amount, settle id,
 * stock account and stock code into one shared row of the inherited mBizDataset, and getRequestId
 * reads the returned request_id. Each setter appends a row only when the dataset is empty, so all
 * inputs land together.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * No fields of its own; everything passes through mBizDataset.
 */
public class HKCompanyDeclarationPacket extends TradePacket {
	/**
	 * Both constructors pass 282 to the superclass.
	 */
	public static final int FUNCTION_ID = 282;

	public HKCompanyDeclarationPacket(byte[] buffer) {

		super(buffer);
		// Called after super(buffer), so this id is the last one set.
		setFunctionId(FUNCTION_ID);
	}

	public HKCompanyDeclarationPacket() {

		super(FUNCTION_ID);
	}



	/**
	 * <param>hkdc_business_type：业务类型</param>
	 * @param hkdcBusinessType
	 */
	public void setHkdcBusinessType(String hkdcBusinessType) {

		// With a null dataset the value is dropped silently.
		if (mBizDataset != null) {
			mBizDataset.addColumn("hkdc_business_type");
			if (mBizDataset.getRowCount() == 0) {
				// Creates the single request row only if none exists yet, so setter order does not
				// matter.
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("hkdc_business_type", hkdcBusinessType);
		}
	}



	/**
	 * <param>hkdc_corpbehavior_code：权益变动类型</param>
	 * @param hkdcCorpbehaviorCode
	 */
	public void setHkdcCorpbehaviorCode(String hkdcCorpbehaviorCode) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("hkdc_corpbehavior_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("hkdc_corpbehavior_code", hkdcCorpbehaviorCode);
		}
	}



	/**
	 * <param>report_amount：申报金额</param>
	 * @param reportAmount
	 */
	public void setReportAmount(String reportAmount) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("report_amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// The amount is stored as a string with no numeric check.
			mBizDataset.updateString("report_amount", reportAmount);
		}
	}



	/**
	 * <param>settle_id：结算流水号</param>
	 * @param settleId
	 */
	public void setSettleId(String settleId) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("settle_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			// Repeated calls overwrite settle_id in the same row.
			mBizDataset.updateString("settle_id", settleId);
		}
	}



	/**
	 * <param>stock_account：股东帐号</param>
	 * @param stockAccount
	 */
	public void setStockAccount(String stockAccount) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}



	/**
	 * <param>stock_code：证券代码</param>
	 * @param stockCode
	 */
	public void setStockCode(String stockCode) {

		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}



	/**
	 * 获取字段：request_id的值
	 * 字段解释：申请流水号
	 * @return request_id的值
	 */
	public String getRequestId() {
		// Returns an empty string when there is no dataset; otherwise whatever getString yields
		// for request_id.
		return mBizDataset != null? mBizDataset.getString("request_id"): "";
	}



}
