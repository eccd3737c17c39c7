package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * Single withdraw packet for function 9112; the reply returns both the new number and the
 * withdrawn order's old number and status.
 */
public class OptionWithdrawPacket extends OptionTradePacket {

	public static final int FUNCTION_ID = 9112;
	
    /**
     * The function id is set again after parsing so a reused buffer reports this packet type.
     */
    public OptionWithdrawPacket(byte[] b){
        super(b);
        setFunctionId(FUNCTION_ID);
    }
    
    public OptionWithdrawPacket(){
    	super(FUNCTION_ID);
    }
		
	/**
	 * <pre>
	 * 设置 委托编号
	 * </pre>
	 *
	 * @param entrustNo 委托编号
	 */
	public void setEntrustNo(String entrustNo){
		// Only one row exists, so a later call replaces the earlier order number instead of adding
		// a second order.
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * <pre>
	 * 设置 交易市场
	 * </pre>
	 *
	 * @param exchangeType 交易市场
	 */
	@Override
	public void setExchangeType(String exchangeType){
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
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
		// The same "entrust_no" column serves as both request input and reply output.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * <pre>
	 * 获取 被撤委托委托编号
	 * </pre>
	 *
	 * @return String 被撤委托委托编号
	 */
	public String getEntrustNoOld(){
		return mBizDataset != null ? mBizDataset.getString("entrust_no_old") : "";
	}

	/**
	 * <pre>
	 * 获取 被撤委托委托状态
	 * </pre>
	 *
	 * @return String 被撤委托委托状态
	 */
	public String getEntrustStatusOld(){
		return mBizDataset != null ? mBizDataset.getString("entrust_status_old") : "";
	}

	/**
	 * <pre>
	 * 获取 交易市场
	 * </pre>
	 *
	 * @return String 交易市场
	 */
	public String getExchangeType(){
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * <pre>
	 * 获取 初始日期
	 * </pre>
	 *
	 * @return String 初始日期
	 */
	public String getInitDate(){
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * <pre>
	 * 获取 期权合约账号
	 * </pre>
	 *
	 * @return String 期权合约账号
	 */
	public String getOptionAccount(){
		return mBizDataset != null ? mBizDataset.getString("option_account") : "";
	}

	/**
	 * <pre>
	 * 获取 期权合约代码
	 * </pre>
	 *
	 * @return String 期权合约代码
	 */
	public String getOptionCode(){
		return mBizDataset != null ? mBizDataset.getString("option_code") : "";
	}

	/**
	 * <pre>
	 * 获取 被撤委托申报号
	 * </pre>
	 *
	 * @return String 被撤委托申报号
	 */
	public String getReportNoOld(){
		return mBizDataset != null ? mBizDataset.getString("report_no_old") : "";
	}

	/**
	 * <pre>
	 * 获取 股票代码
	 * </pre>
	 *
	 * @return String 股票代码
	 */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

}
