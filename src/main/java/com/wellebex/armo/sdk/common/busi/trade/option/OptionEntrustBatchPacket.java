/*
 * Builds and reads the batch-order packet with function id 28731. A caller fills the
 * batch_entrust_info and batch_entrust_info_head columns of mBizDataset through the two setters,
 * and both share one row that the first setter call creates. After a reply, the getters read
 * per-order result columns such as entrust_no, report_no and error_result back as strings. Setters
 * do nothing and getters return "" when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

public class OptionEntrustBatchPacket extends OptionTradePacket{

	public static final int FUNCTION_ID = 28731;

	/**
	 * 功能号为28731的查询
	 * @param buf
	 */
	public OptionEntrustBatchPacket(byte[] buf) {
		super(buf);
		// This runs after super(buf), so a packet built from bytes still ends with FUNCTION_ID as
		// its function id.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 功能号为28731的构造函数
	 *
	 */
	public OptionEntrustBatchPacket() {
		super(FUNCTION_ID);
	}
	
	/**
	 * 设置业务字段:批量委托信息
	 */
	public void setBatchEntrustInfo(String batchEntrustInfo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_entrust_info");
			// A row is appended only when none exists, so this setter and setBatchEntrustInfoHead
			// write into the same single row instead of each adding one.
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_entrust_info", batchEntrustInfo);
		}
	}
	
	/**
	 * 设置业务字段:批量委托信息头
	 */
	public void setBatchEntrustInfoHead(String batchEntrustInfoHead) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_entrust_info_head");
			if(mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_entrust_info_head", batchEntrustInfoHead);
		}
	}
	
	/**
	 * 获取返回业务字段oc:批次号
	 */
	public String getBatchNo() {
		// Returns "" instead of failing when there is no business dataset; otherwise it returns
		// the column value as text.
		return mBizDataset != null ? mBizDataset.getString("batch_no") : "";
	}
	
	/**
	 * 获取返回业务字段oc:备兑标志
	 */
	public String getCoveredFlag() {
		return mBizDataset != null ? mBizDataset.getString("covered_flag") : "";
	}
	
	/**
	 * 获取返回业务字段oc:委托数量
	 */
	public String getEntrustAmount() {
		return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
	}
	
	/**
	 * 获取返回业务字段oc:买卖方向
	 */
	public String getEntrustBs() {
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
	}
	
	/**
	 * 获取返回业务字段oc:委托序号
	 */
	public String getEntrustNo() {
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}
	
	/**
	 * 获取返回业务字段oc:开平标志
	 */
	public String getEntrustOc() {
		return mBizDataset != null ? mBizDataset.getString("entrust_oc") : "";
	}
	
	/**
	 * 获取返回业务字段oc:委托价格
	 */
	public String getEntrustPrice() {
		return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
	}
	
	/**
	 * 获取返回业务字段oc:委托属性
	 */
	public String getEntrustProp() {
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}
	
	/**
	 * 获取返回业务字段oc:错误信息
	 */
	public String getErrorResult() {
		// error_result is read like any other column and nothing here checks it, so callers must
		// inspect it themselves.
		return mBizDataset != null ? mBizDataset.getString("error_result") : "";
	}
	
	/**
	 * 获取返回业务字段oc:交易市场
	 */
	public String getExchangeType() {
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}
	
	/**
	 * 获取返回业务字段oc:期权账户
	 */
	public String getOptionAccount() {
		return mBizDataset != null ? mBizDataset.getString("option_account") : "";
	}
	
	/**
	 * 获取返回业务字段oc:期权合约代码
	 */
	public String getOptionCode() {
		return mBizDataset != null ? mBizDataset.getString("option_code") : "";
	}
	
	/**
	 * 获取返回业务字段oc:申报序号
	 */
	public String getReportNo() {
		return mBizDataset != null ? mBizDataset.getString("report_no") : "";
	}
}
