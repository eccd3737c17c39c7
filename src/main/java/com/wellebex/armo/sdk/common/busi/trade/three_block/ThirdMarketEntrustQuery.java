/*
 * Builds an order query under function id 333 and reads the rows it returns. Twelve setters write
 * the query filters, including a date range and positioning inputs, into the inherited
 * mBizDataset, appending a row only when the dataset has none. Forty-one getters read reply
 * columns from that same dataset, all as strings except curr_time and entrust_time, which are read
 * as long. No setter validates its input, and with a null dataset the setters do nothing while the
 * getters return an empty string or 0.
 */
package com.wellebex.armo.sdk.common.busi.trade.three_block;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 三板委托查询(functionId:333)<br>
 * <br> 
 *  
 * 输入：<br>
 * stock_account:股东帐号<br>
 * exchange_type:交易市场<br>
 * stock_code:证券代码<br>
 * start_date:开始日期<br>
 * end_date:结束日期<br>
 * locate_entrust_no:定位串(委托号)<br>
 * query_direction:查询方向<br>
 * market_flag:转让方式<br>
 * request_num:请求行数<br>
 * sort_direction:排序方向<br>
 * position_str:定位串<br>
 * action_in:查询方向<br>
 * <br> 
 * 输出：<br>
 * report_no:申报号码<br>
 * error_no:委托错误号<br>
 * init_date:处理日期<br>
 * bs_name:买卖方向<br>
 * confer_no:协商序号<br>
 * curr_time:当前时间<br>
 * entrust_date:委托日期<br>
 * entrust_price:委托价格<br>
 * exchange_name:交易市场名称<br>
 * batch_no:委托批号<br>
 * stock_name:证券名称<br>
 * prop_stock_account:对方股东帐户<br>
 * type_name:手工外部委托标志名称<br>
 * entrust_amount:委托数量<br>
 * business_price:成交价格<br>
 * business_amount:成交数量<br>
 * entrust_balance:委托金额<br>
 * exchange_type:交易市场<br>
 * entrust_prop:委托属性<br>
 * business_name:业务名称<br>
 * position_str:定位串<br>
 * fund_account:资金帐号<br>
 * entrust_no:委托编号<br>
 * cancel_amount:撤销数量<br>
 * entrust_time:委托时间<br>
 * stock_code:证券代码<br>
 * business_balance:成交金额<br>
 * entrust_status:委托状态<br>
 * report_time:申报时间<br>
 * prop_seat_no:对方席位号<br>
 * stock_account:股东帐号<br>
 * op_entrust_way:委托方式<br>
 * entrust_bs:买卖方向<br>
 * oppo_stkaccount:对方股东帐户<br>
 * entrust_prop_name:委托属性名称<br>
 * entrust_amount2:委托数量2<br>
 * entrust_type:委托类别<br>
 * cancel_info:已撤单标志<br>
 * status_name:状态说明<br>
 * sub_entrust_type:委托类型标志<br>
 * entrust_price2:委托价格<br>
 * 
 */

public class ThirdMarketEntrustQuery extends TradePacket
{

	/**
	 * Id 333 is used by both constructors: the no-arg form passes it to super, the byte form sets
	 * it afterwards.
	 */
	public static final int FUNCTION_ID = 333;

	/**
	 * 构造函数
	 */
	public ThirdMarketEntrustQuery()
	{
		super(FUNCTION_ID);
	}

	public ThirdMarketEntrustQuery(byte[] bytes)
	{
		// super(bytes) runs first, then the id is set, so 333 is the id left in place after
		// construction.
		super(bytes);
		setFunctionId(FUNCTION_ID);
	}

	public void setActionIn(String actionIn) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("action_in");
            // Example on an empty dataset: setStartDate adds start_date, sees 0 rows and appends
            // one; a following setEndDate adds end_date, sees 1 row and skips the append, so only
            // one row is appended by these setters.
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("action_in", actionIn);
        }
    }
    /**
     * Start and end dates are both plain strings; the class checks neither their format nor that
     * the start comes before the end.
     */
    public void setEndDate(String endDate) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("end_date");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("end_date", endDate);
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
    /**
     * locate_entrust_no and position_str are separate columns with separate setters; nothing here
     * links them, so each is written only when its own setter is called.
     */
    public void setLocateEntrustNo(String locateEntrustNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("locate_entrust_no");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("locate_entrust_no", locateEntrustNo);
        }
    }
    public void setMarketFlag(String marketFlag) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("market_flag");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("market_flag", marketFlag);
        }
    }
    public void setPositionStr(String positionStr) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("position_str");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }
    /**
     * query_direction and action_in are independent columns; setting one leaves the other
     * untouched.
     */
    public void setQueryDirection(String queryDirection) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("query_direction");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("query_direction", queryDirection);
        }
    }
    /**
     * The request count is passed as a string; no numeric check happens here, so an empty or
     * non-numeric value is stored as is.
     */
    public void setRequestNum(String requestNum) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("request_num");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }
    /**
     * A repeat call to any of these setters calls addColumn again with the same name before
     * updating; the code does not check whether the column already exists.
     */
    public void setSortDirection(String sortDirection) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("sort_direction");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("sort_direction", sortDirection);
        }
    }
    public void setStartDate(String startDate) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("start_date");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("start_date", startDate);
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
    public void setStockCode(String stockCode) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_code");
            if (0 == mBizDataset.getRowCount()) {
	            mBizDataset.appendRow();	
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }
    /**
	 *  业务输出参数
	 * column description: 委托批号        
	 * @return batch_no  String
	 */	
    public String getBatchNo() {
        // The getters read from the same mBizDataset the filters were written to, so they reflect
        // whatever the dataset holds when called.
        return (null != mBizDataset) ? mBizDataset.getString("batch_no") : "";
    }   
    public String getBsName() {
        return (null != mBizDataset) ? mBizDataset.getString("bs_name") : "";
    }   
    public String getBusinessAmount() {
        return (null != mBizDataset) ? mBizDataset.getString("business_amount") : "";
    }   
    public String getBusinessBalance() {
        return (null != mBizDataset) ? mBizDataset.getString("business_balance") : "";
    }   
    public String getBusinessName() {
        return (null != mBizDataset) ? mBizDataset.getString("business_name") : "";
    }   
    public String getBusinessPrice() {
        return (null != mBizDataset) ? mBizDataset.getString("business_price") : "";
    }   
    public String getCancelAmount() {
        return (null != mBizDataset) ? mBizDataset.getString("cancel_amount") : "";
    }   
    public String getCancelInfo() {
        return (null != mBizDataset) ? mBizDataset.getString("cancel_info") : "";
    }   
    public String getConferNo() {
        return (null != mBizDataset) ? mBizDataset.getString("confer_no") : "";
    }   
    /**
     * Unlike report_time and most other fields, curr_time is read with getLong, so a null dataset
     * yields 0 rather than an empty string.
     */
    public long getCurrTime() {
        return (null != mBizDataset) ? mBizDataset.getLong("curr_time") : 0;
    }   
    public String getEntrustAmount() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_amount") : "";
    }   
    /**
     * entrust_amount2 and entrust_price2 are read from their own columns, separate from
     * entrust_amount and entrust_price.
     */
    public String getEntrustAmount2() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_amount2") : "";
    }   
    public String getEntrustBalance() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_balance") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 买卖标志        
	 * @return entrust_bs  String
	 */	
    public String getEntrustBs() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_bs") : "";
    }   
    public String getEntrustDate() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_date") : "";
    }   
    public String getEntrustNo() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_no") : "";
    }   
    public String getEntrustPrice() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_price") : "";
    }   
    public String getEntrustPrice2() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_price2") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 委托属性        
	 * @return entrust_prop  String
	 */	
    public String getEntrustProp() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_prop") : "";
    }   
    public String getEntrustPropName() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_prop_name") : "";
    }   
    public String getEntrustStatus() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_status") : "";
    }   
    /**
     * entrust_time is also read as a long; a 0 result from the null-dataset fallback cannot be
     * told apart here from a stored value of 0.
     */
    public long getEntrustTime() {
        return (null != mBizDataset) ? mBizDataset.getLong("entrust_time") : 0;
    }   
    public String getEntrustType() {
        return (null != mBizDataset) ? mBizDataset.getString("entrust_type") : "";
    }   
    /**
     * error_no comes back as text, and the empty-string fallback will not parse as a number.
     */
    public String getErrorNo() {
        return (null != mBizDataset) ? mBizDataset.getString("error_no") : "";
    }   
	/**
	 *  业务输出参数
	 * column description: 交易市场名称        
	 * @return exchange_name  String
	 */	
    public String getExchangeName() {
        return (null != mBizDataset) ? mBizDataset.getString("exchange_name") : "";
    }   
    public String getExchangeType() {
        return (null != mBizDataset) ? mBizDataset.getString("exchange_type") : "";
    }   
    /**
     * Overrides the inherited getter so fund_account is taken from the reply columns in the
     * business dataset.
     */
    @Override
    public String getFundAccount() {
        return (null != mBizDataset) ? mBizDataset.getString("fund_account") : "";
    }   
    public String getInitDate() {
        return (null != mBizDataset) ? mBizDataset.getString("init_date") : "";
    }   
    public String getOpEntrustWay() {
        return (null != mBizDataset) ? mBizDataset.getString("op_entrust_way") : "";
    }   
    public String getOppoStkaccount() {
        return (null != mBizDataset) ? mBizDataset.getString("oppo_stkaccount") : "";
    }   
    /**
     * Reads the column that setPositionStr writes, so the one name position_str serves both the
     * request filter and the reply field.
     */
    public String getPositionStr() {
        return (null != mBizDataset) ? mBizDataset.getString("position_str") : "";
    }   
    /**
     * prop_seat_no, prop_stock_account and oppo_stkaccount are three distinct columns, each read
     * by its own getter.
     */
    public String getPropSeatNo() {
        return (null != mBizDataset) ? mBizDataset.getString("prop_seat_no") : "";
    }   
    public String getPropStockAccount() {
        return (null != mBizDataset) ? mBizDataset.getString("prop_stock_account") : "";
    }   
    public String getReportNo() {
        return (null != mBizDataset) ? mBizDataset.getString("report_no") : "";
    }   
    public String getReportTime() {
        return (null != mBizDataset) ? mBizDataset.getString("report_time") : "";
    }   
    /**
     * status_name sits beside entrust_status; each getter reads only its own column and nothing
     * here maps one to the other.
     */
    public String getStatusName() {
        return (null != mBizDataset) ? mBizDataset.getString("status_name") : "";
    }   
    public String getStockAccount() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_account") : "";
    }   
    public String getStockCode() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_code") : "";
    }   
    public String getStockName() {
        return (null != mBizDataset) ? mBizDataset.getString("stock_name") : "";
    }   
    public String getSubEntrustType() {
        return (null != mBizDataset) ? mBizDataset.getString("sub_entrust_type") : "";
    }   
    public String getTypeName() {
        return (null != mBizDataset) ? mBizDataset.getString("type_name") : "";
    }   

}
