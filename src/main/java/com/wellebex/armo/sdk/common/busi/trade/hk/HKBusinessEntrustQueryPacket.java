/*
 * Builds a query packet with function id 7768. Seven setters write inputs such as query_kind,
 * request_num and position_str into the inherited business dataset, and getters read the result
 * columns back as strings. The entrust_no, exchange_type, position_str and stock_account columns
 * are both written and read, so on an unchanged dataset those getters return what was set. Each
 * getter reads one column with no row index, so the dataset decides which row is read. A null
 * dataset makes every setter a no-op and every getter return "".
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class HKBusinessEntrustQueryPacket extends TradePacket {
	
	public static final int FUNCTION_ID = 7768;
	
	/**
	 * 构造方法(给定二进制数据初始化)
	 * @param data
	 */
	public HKBusinessEntrustQueryPacket(byte[] data) {
		super(data);
		// The id is set after super(data) because the super call must come first; the no-argument
		// constructor passes it to super instead.
		setFunctionId(FUNCTION_ID);
	}
	/**
	 * 构造方法
	 */
	public HKBusinessEntrustQueryPacket() {
		super(FUNCTION_ID);
	}
				
		
	/**
	 * 设置 委托属性
	 */
	public void setEnEntrustProp(String enEntrustProp){
		// Writes en_entrust_prop, which is a different column from the entrust_prop that
		// getEntrustProp reads, so the value set here is not what that getter returns.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("en_entrust_prop");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("en_entrust_prop", enEntrustProp);
		}
	}
	
	/**
	 * 设置 委托编号
	 */
	public void setEntrustNo(String entrustNo){
		// entrust_no is also read by getEntrustNo, so on an unchanged dataset that getter returns
		// this value.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("entrust_no");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("entrust_no", entrustNo);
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
		// be written back here unchanged.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("position_str");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("position_str", positionStr);
		}
	}
	
	/**
	 * 设置 查询方式
	 */
	public void setQueryKind(String queryKind){
		if (mBizDataset != null){
  		    mBizDataset.addColumn("query_kind");
        	// Whichever setter runs first on an empty dataset appends the one row, and the rest
        	// skip the append, so the order of setter calls does not matter.
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
        	mBizDataset.updateString("query_kind", queryKind);
		}
	}
	
	/**
	 * 设置 请求行数
	 */
	public void setRequestNum(String requestNum){
		// The row count is kept as a String, so a count such as 50 is stored as the text "50" with
		// no parsing or range check.
		if (mBizDataset != null){
  		    mBizDataset.addColumn("request_num");
        	if (mBizDataset.getRowCount() == 0)
            	mBizDataset.appendRow();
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
	 * 机构代码
	 */
	public String getBranchNo(){
		// Like every getter here, it returns an empty string only when the dataset is null;
		// otherwise the result is whatever getString returns for the column.
		return mBizDataset != null ? mBizDataset.getString("branch_no"):"";
	}
	
		
	/**
	 * 成交数量
	 */
	public String getBusinessAmount(){
		// business_amount, business_balance and business_price come back as separate strings; none
		// of them is computed from the others here.
		return mBizDataset != null ? mBizDataset.getString("business_amount"):"";
	}
	
		
	/**
	 * 成交金额
	 */
	public String getBusinessBalance(){
		return mBizDataset != null ? mBizDataset.getString("business_balance"):"";
	}
	
		
	/**
	 * 成交价格
	 */
	public String getBusinessPrice(){
		return mBizDataset != null ? mBizDataset.getString("business_price"):"";
	}
	
		
	/**
	 * 当前日期
	 */
	public String getCurrDate(){
		// The date and time are read from separate columns and are not combined here.
		return mBizDataset != null ? mBizDataset.getString("curr_date"):"";
	}
	
		
	/**
	 * 当前时间
	 */
	public String getCurrTime(){
		return mBizDataset != null ? mBizDataset.getString("curr_time"):"";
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
		// Reads entrust_prop, not the en_entrust_prop column that setEnEntrustProp writes.
		return mBizDataset != null ? mBizDataset.getString("entrust_prop"):"";
	}
	
		
	/**
	 * 委托状态
	 */
	public String getEntrustStatus(){
		return mBizDataset != null ? mBizDataset.getString("entrust_status"):"";
	}
	
		
	/**
	 * 委托类型
	 */
	public String getEntrustType(){
		return mBizDataset != null ? mBizDataset.getString("entrust_type"):"";
	}
	
		
	/**
	 * 委托途径
	 */
	public String getEntrustWay(){
		return mBizDataset != null ? mBizDataset.getString("entrust_way"):"";
	}
	
		
	/**
	 * 汇率
	 */
	public String getExchangeRate(){
		// The rate is returned as text; no conversion between trade_money_type and
		// settle_money_type is applied here.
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
	 * 冻结余额
	 */
	public String getFrozenBalance(){
		return mBizDataset != null ? mBizDataset.getString("frozen_balance"):"";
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
	 * 申报号
	 */
	public String getReportNo(){
		return mBizDataset != null ? mBizDataset.getString("report_no"):"";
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
		// Reads the same stock_account column that setStockAccount writes.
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
		return mBizDataset != null ? mBizDataset.getString("trade_money_type"):"";
	}
	
		
	/**
	 * 交易时段
	 */
	public String getTradeTimeType(){
		return mBizDataset != null ? mBizDataset.getString("trade_time_type"):"";
	}
	
		
	/**
	 * 撤单数量
	 */
	public String getWithdrawAmount(){
		// withdraw_amount and withdraw_flag are read independently, and nothing here checks one
		// against the other.
		return mBizDataset != null ? mBizDataset.getString("withdraw_amount"):"";
	}
	
		
	/**
	 * 撤单标志
	 */
	public String getWithdrawFlag(){
		return mBizDataset != null ? mBizDataset.getString("withdraw_flag"):"";
	}
	
		}
