/*
 * Builds a cancel request packet under function id 334 and reads the cancel reply from the same
 * object. The four setters write input columns into the inherited mBizDataset, and the five
 * getters read reply columns back from that same dataset, so both directions share it. When
 * mBizDataset is null, the setters do nothing and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板撤单(functionId:334)<br>
 * <b>功能号334服务,3板撤单</b><br>
 * <br> 
 *  
 * 输入：<br>
 * stock_account:股东帐号<br>
 * exchange_type:交易市场<br>
 * entrust_no:委托号<br>
 * batch_flag:是否批量撤单<br>
 * <br> 
 * 输出：<br>
 * error_no:委托错误号<br>
 * init_date:处理日期<br>
 * error_info:委托信息<br>
 * entrust_no:委托号<br>
 * entrust_status:委托状态<br>
 * 
 */

public class ThirdMarketCancelEntrustPacket extends TradePacket
{

	public static final int FUNCTION_ID = 334;

	/**
	 * 构造函数
	 */
	public ThirdMarketCancelEntrustPacket()
	{
		super(FUNCTION_ID);
	}

	/**
	 * The function id is set after the superclass has taken the raw bytes, so 334 is applied last
	 * rather than left to whatever the superclass constructor sets.
	 */
	public ThirdMarketCancelEntrustPacket(byte[] bytes)
	{
		super(bytes);
		setFunctionId(FUNCTION_ID);
	}

	public void setBatchFlag(String batchFlag) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("batch_flag");
            // Only the first setter call on an empty dataset appends a row; for example,
            // setEntrustNo then setStockAccount on an empty dataset appends one row, because the
            // second call sees a count of 1 and skips the append.
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("batch_flag", batchFlag);
        }
    }
    public void setEntrustNo(String entrustNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("entrust_no");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("entrust_no", entrustNo);
        }
    }
    @Override
    public void setExchangeType(String exchangeType) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("exchange_type");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    public void setStockAccount(String stockAccount) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_account");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }
    public String getEntrustNo() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_no") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 委托状态        
	 * @return entrust_status  String
	 */	
    public String getEntrustStatus() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_status") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 委托信息        
	 * @return error_info  String
	 */	
    @Override
    public String getErrorInfo() {
        // Overrides the inherited getter so the error text comes from the error_info column of the
        // business dataset.
        return (null != mBizDataset) ? mBizDataset.getString("error_info") : "";
    }   
    public String getErrorNo() {
        return (null != mBizDataset) ? mBizDataset.getString("error_no") : "";
    }   
    public String getInitDate() {
        return (null != mBizDataset) ? mBizDataset.getString("init_date") : "";
    }   

}
