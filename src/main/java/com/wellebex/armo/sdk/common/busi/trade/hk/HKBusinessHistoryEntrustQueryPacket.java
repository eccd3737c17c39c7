/*
 * Builds a query packet with function id 7759. Eight setters write begin_date, end_date,
 * en_entrust_prop, exchange_type, position_str, request_num, stock_account and stock_code into the
 * inherited business dataset, and getters read the result columns back as strings. Four columns
 * (exchange_type, position_str, stock_account and stock_code) are both written and read. The
 * entrust property goes in as en_entrust_prop but is read from entrust_prop. A null dataset makes
 * every setter a no-op and every getter return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKBusinessHistoryEntrustQueryPacket extends TradePacket {
	
	public static final int FUNCTION_ID = 7759;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public HKBusinessHistoryEntrustQueryPacket(byte[] data) {
		super(data);
		// The id is set after super(data) because the super call must come first; the no-argument
		// constructor passes it to super instead.
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public HKBusinessHistoryEntrustQueryPacket() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 起始日期
	 */
	public void setBeginDate(String beginDate){
		// Dates are stored exactly as given; nothing here checks their format or that begin_date
		// is not later than end_date.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("begin_date");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("begin_date", beginDate);
		}
	}
	
	/**
	 * 设置 结束日期
	 */
	public void setEndDate(String endDate){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("end_date");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("end_date", endDate);
		}
	}
	
	/**
	 * 设置 委托属性
	 */
	public void setEnEntrustProp(String enEntrustProp){
		// Writes en_entrust_prop, a column separate from the entrust_prop read by getEntrustProp.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("en_entrust_prop");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("en_entrust_prop", enEntrustProp);
		}
	}
	
	/**
	 * 设置 交易类别
	 */
	public void setExchangeType(String exchangeType){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("exchange_type");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	
	/**
	 * 设置 定位串
	 */
	public void setPositionStr(String positionStr){
		// Shares the position_str column with getPositionStr, so a string read by that getter can
		// be stored back here as is.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("position_str");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("position_str", positionStr);
		}
	}
	
	/**
	 * 设置 请求行数
	 */
	public void setRequestNum(String requestNum){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("request_num");
        	// The first setter to run on an empty dataset appends the one row; later setters see a
        	// nonzero count and skip the append.
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	// The count is stored as text, so a request for 20 rows is the string "20", with no
        	// parsing or bound check.
        	mBizDataset.updateString("request_num", requestNum);
		}
	}
	
	/**
	 * 设置 股东代码
	 */
	public void setStockAccount(String stockAccount){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("stock_account");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("stock_account", stockAccount);
		}
	}
	
	/**
	 * 设置 证券代码
	 */
	public void setStockCode(String stockCode){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("stock_code");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("stock_code", stockCode);
		}
	}
	
		
	/**
	 * 机构代码
	 */
	public String getBranchNo(){
		// Returns the column value from getString when the dataset exists, and an empty string
		// when it is null; the same rule holds for every getter below.
		return mBizDataset != null ? mBizDataset.getString("branch_no"):"";
	}
	
		
	/**
	 * 成交数量
	 */
	public String getBusinessAmount(){
		return mBizDataset != null ? mBizDataset.getString("business_amount"):"";
	}
	
		
	/**
	 * 委托数量
	 */
	public String getEntrustAmount(){
		return mBizDataset != null ? mBizDataset.getString("entrust_amount"):"";
	}
	
		
	/**
	 * 买卖方向
	 */
	public String getEntrustBs(){
		return mBizDataset != null ? mBizDataset.getString("entrust_bs"):"";
	}
	
		
	/**
	 * 委托编号
	 */
	public String getEntrustNo(){
		return mBizDataset != null ? mBizDataset.getString("entrust_no"):"";
	}
	
		
	/**
	 * 委托价格
	 */
	public String getEntrustPrice(){
		return mBizDataset != null ? mBizDataset.getString("entrust_price"):"";
	}
	
		
	/**
	 * 委托属性
	 */
	public String getEntrustProp(){
		return mBizDataset != null ? mBizDataset.getString("entrust_prop"):"";
	}
	
		
	/**
	 * 委托状态
	 */
	public String getEntrustStatus(){
		return mBizDataset != null ? mBizDataset.getString("entrust_status"):"";
	}
	
		
	/**
	 * 委托时间
	 */
	public String getEntrustTime(){
		// entrust_time is a separate column from report_time, and the two are not compared or
		// combined here.
		return mBizDataset != null ? mBizDataset.getString("entrust_time"):"";
	}
	
		
	/**
	 * 委托类型
	 */
	public String getEntrustType(){
		return mBizDataset != null ? mBizDataset.getString("entrust_type"):"";
	}
	
		
	/**
	 * 汇率
	 */
	public String getExchangeRate(){
		return mBizDataset != null ? mBizDataset.getString("exchange_rate"):"";
	}
	
		
	/**
	 * 交易类别
	 */
	public String getExchangeType(){
		// Reads the same exchange_type column that setExchangeType writes.
		return mBizDataset != null ? mBizDataset.getString("exchange_type"):"";
	}
	
		
	/**
	 * 交易账号
	 */
	public String getFundAccount(){
		return mBizDataset != null ? mBizDataset.getString("fund_account"):"";
	}
	
		
	/**
	 * 初始化日期
	 */
	public String getInitDate(){
		return mBizDataset != null ? mBizDataset.getString("init_date"):"";
	}
	
		
	/**
	 * 整零标志
	 */
	public String getOddFlag(){
		return mBizDataset != null ? mBizDataset.getString("odd_flag"):"";
	}
	
		
	/**
	 * 定位串
	 */
	public String getPositionStr(){
		return mBizDataset != null ? mBizDataset.getString("position_str"):"";
	}
	
		
	/**
	 * 申报时间
	 */
	public String getReportTime(){
		return mBizDataset != null ? mBizDataset.getString("report_time"):"";
	}
	
		
	/**
	 * 结算币种
	 */
	public String getSettleMoneyType(){
		return mBizDataset != null ? mBizDataset.getString("settle_money_type"):"";
	}
	
		
	/**
	 * 股东代码
	 */
	public String getStockAccount(){
		// stock_account and stock_code are both columns that the setters above also write.
		return mBizDataset != null ? mBizDataset.getString("stock_account"):"";
	}
	
		
	/**
	 * 证券代码
	 */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code"):"";
	}
	
		
	/**
	 * 证券名称
	 */
	public String getStockName(){
		return mBizDataset != null ? mBizDataset.getString("stock_name"):"";
	}
	
		
	/**
	 * 交易币种
	 */
	public String getTradeMoneyType(){
		// trade_money_type and settle_money_type are read separately, and no conversion between
		// them uses exchange_rate here.
		return mBizDataset != null ? mBizDataset.getString("trade_money_type"):"";
	}
	
		
	/**
	 * 交易时段
	 */
	public String getTradeTimeType(){
		return mBizDataset != null ? mBizDataset.getString("trade_time_type"):"";
	}
	
		}
