/*
 * Builds a quote query under function id 393 and reads the rows it returns. Three setters write
 * exchange_type, stock_code and trans_type into the inherited mBizDataset, appending a row only on
 * the first call, and ten getters read reply columns from the same dataset as strings. With a null
 * dataset the setters do nothing and the getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板最新成交价行情查询(functionId:393)<br>
 * <br> 
 *  
 * 输入：<br>
 * exchange_type:交易市场<br>
 * stock_code:证券代码<br>
 * trans_type:委托方式<br>
 * <br> 
 * 输出：<br>
 * spare_flag:证券性质<br>
 * entrust_amount:委托数量<br>
 * entrust_price:委托价格<br>
 * record_status:状态<br>
 * seat_no:席号<br>
 * report_time:申报时间<br>
 * stock_code:证券代码<br>
 * confer_no:协商序号<br>
 * stock_name:证券名称<br>
 * trans_type:委托方式<br>
 * 
 */

public class ThirdMarketNewQuoteQuery extends TradePacket
{

	public static final int FUNCTION_ID = 393;

	/**
	 * 构造函数
	 */
	public ThirdMarketNewQuoteQuery()
	{
		super(FUNCTION_ID);
	}

	/**
	 * Sets id 393 after super(bytes), so the subclass id is the one applied last.
	 */
	public ThirdMarketNewQuoteQuery(byte[] bytes)
	{
		super(bytes);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * Overrides the inherited setter so exchange_type goes into the business dataset with the
	 * other inputs.
	 */
	@Override
	public void setExchangeType(String exchangeType) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("exchange_type");
            // For example, setStockCode then setTransType on an empty dataset: the first call
            // appends a row (count 0 to 1), the second sees 1 and does not append.
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }
    public void setStockCode(String stockCode) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_code");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }
    public void setTransType(String transType) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("trans_type");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("trans_type", transType);
        }
    }
    public String getConferNo() {
        return (null != mBizDataset) ? mBizDataset.getString("confer_no") : "";
    }   
    public String getEntrustAmount() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_amount") : "";
    }   
    public String getEntrustPrice() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_price") : "";
    }   
    public String getRecordStatus() {
        return (null != mBizDataset) ? mBizDataset.getString("record_status") : "";
    }   
    public String getReportTime() {
        return (null != mBizDataset) ? mBizDataset.getString("report_time") : "";
    }   
    public String getSeatNo() {
        return (null != mBizDataset) ? mBizDataset.getString("seat_no") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 证券性质        
	 * @return spare_flag  String
	 */	
    public String getSpareFlag() {
        return (null != mBizDataset) ? mBizDataset.getString("spare_flag") : "";
    }   
    public String getStockCode() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_code") : "";
    }   
    public String getStockName() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_name") : "";
    }   
    /**
     * trans_type is both an input and a reply column; this reads whatever the dataset holds under
     * that name, which may be the value setTransType wrote.
     */
    public String getTransType() {
        return (null != mBizDataset) ? mBizDataset.getString("trans_type") : "";
    }   

}
