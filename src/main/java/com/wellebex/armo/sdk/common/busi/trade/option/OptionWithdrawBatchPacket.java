package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * Batch withdraw packet for function 28741; all entries travel in one pipe-delimited string field.
 */
public class OptionWithdrawBatchPacket extends OptionTradePacket {

	public static final int FUNCTION_ID = 28741;
	
    public OptionWithdrawBatchPacket(byte[] b){
        super(b);
        setFunctionId(FUNCTION_ID);
    }
    
    public OptionWithdrawBatchPacket(){
    	super(FUNCTION_ID);
    }
		
	/**
	 * <pre>
	 * 设置 批量委托信息
	 * 资金账号|委托编号|期权合约代码|委托状态|
	 * </pre>
	 *
	 * @param batchEntrustInfo 批量委托信息<br>
	 * 资金账号|委托编号|期权合约代码|委托状态|<br>
	 */
	public void setBatchEntrustInfo(String batchEntrustInfo){
		// Skips the write entirely when there is no dataset, as every setter in these packets
		// does.
		if(mBizDataset != null){
			mBizDataset.addColumn("batch_entrust_info");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_entrust_info", batchEntrustInfo);
		}
	}

	/**
	 * <pre>
	 * 设置 批量委托信息头
	 * (例如：操作或行列号)
	 * </pre>
	 *
	 * @param batchEntrustInfoHead 批量委托信息头<br>
	 * (例如：操作或行列号)<br>
	 */
	public void setBatchEntrustInfoHead(String batchEntrustInfoHead){
		if(mBizDataset != null){
			mBizDataset.addColumn("batch_entrust_info_head");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_entrust_info_head", batchEntrustInfoHead);
		}
	}

	/**
	 * <pre>
	 * 获取 委托编号
	 * </pre>
	 *
	 * @return String 委托编号
	 */
	public String getEntrustNo(){
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * <pre>
	 * 获取 错误代码
	 * </pre>
	 *
	 * @return String 错误代码
	 */
	public String getErrorNo1(){
		// Reads the "error_no1" column, which is separate from any packet-level error number.
		return mBizDataset != null ? mBizDataset.getString("error_no1") : "";
	}

	/**
	 * <pre>
	 * 获取 错误原因
	 * </pre>
	 *
	 * @return String 错误原因
	 */
	public String getErrorResult(){
		return mBizDataset != null ? mBizDataset.getString("error_result") : "";
	}

	/**
	 * <pre>
	 * 获取 请求委托编号
	 * </pre>
	 *
	 * @return String 请求委托编号
	 */
	public String getReqEntrustNo(){
		return mBizDataset != null ? mBizDataset.getString("req_entrust_no") : "";
	}

}
