/*
 * Builds and reads the packet for function 9123, the option position query. A request names
 * exchange type, position type, option account and option code, plus a position string and request
 * count. All of these are written as text into the single row that the first setter appends to the
 * inherited mBizDataset. The reply is read through getters for quantity, price, cost, margin,
 * profit and exercise columns. Each getter returns the dataset's string for its column, or an
 * empty string when there is no dataset. No arithmetic is done here, so figures such as the profit
 * ratio come ready-made in the reply.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 
 *9123   OPT_HOLD_QUERY   持仓查询
 *
 */
public class OptionHoldQuery extends OptionTradePacket{
	public static final int FUNCTION_ID = 9123;
	
	/**
	 * 新建包
	 */
	public OptionHoldQuery() {
		// Tags an outgoing request with 9123.
		super(FUNCTION_ID);
	}
	/**
	 * 接收包
	 */
	public OptionHoldQuery(byte[] abyBuff) {
		super(abyBuff);
		// Tags a received packet with 9123 after the base class has taken the bytes.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 交易类型
	 */
	public void setExchangeType(String data){
		// Does nothing when mBizDataset is null. A row is appended only when the count is 0, so
		// calling the setters in any order still yields one request row.
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", data);
		}
	}



	/**
	 * 持仓类型
	 */
	public void setOptholdType(String data){
		// opthold_type can be both set and read, because the setter and getOptholdType use the
		// same column name.
		if(mBizDataset != null){
			mBizDataset.addColumn("opthold_type");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("opthold_type", data);
		}
	}


	/**
	 * 客户期权账号
	 */
	public void setOptionAccount(String data){
		if(mBizDataset != null){
			mBizDataset.addColumn("option_account");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_account", data);
		}
	}
	

	/**
	 * 期权代码
	 */
	public void setOptionCode(String data){
		if(mBizDataset != null){
			mBizDataset.addColumn("option_code");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_code", data);
		}
	}
	

	/**
	 * 定位串
	 */
	public void setPositionStr(String data){
		// A value read by getPositionStr from a reply uses this same column and can be passed back
		// here.
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", data);
		}
	}

	/**
	 * 请求个数
	 */
	public void setRequestNum(String data){
		// The count is passed as a string such as "100"; no range check is made here.
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", data);
		}
	}




	/**
	 * 合约最小单位
	 */
	public String getAmountPerHand(){
		// Like every getter here, this returns the raw string, and numeric parsing is left to the
		// caller.
		return (mBizDataset!=null)?mBizDataset.getString("amount_per_hand"):"";
	}

	
	
	/**
	 * 持保证金买入均价
	 */
	public String getAvBuyPrice(){
		return (mBizDataset!=null)?mBizDataset.getString("av_buy_price"):"";
	}

	/**
	 * 收入金额
	 */
	public String getAvIncomeBalance(){
		return (mBizDataset!=null)?mBizDataset.getString("av_income_balance"):"";
	}

	/**
	 * 成本金额
	 */
	public String getCostBalance(){
		return (mBizDataset!=null)?mBizDataset.getString("cost_balance"):"";
	}

	/**
	 * 当前余额
	 */
	public String getCurrentAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("current_amount"):"";
	}

	/**
	 * 实占保证金
	 */
	public String getDutyUsedBail(){
		return (mBizDataset!=null)?mBizDataset.getString("duty_used_bail"):"";
	}

	/**
	 * 可用余额
	 */
	public String getEnableAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("enable_amount"):"";
	}

	/**
	 * 委托冻结数量
	 */
	public String getEntrustDropAmount(){
		// entrust_drop_amount and real_drop_amount are separate columns; each is returned as
		// received, and the two are not compared.
		return (mBizDataset!=null)?mBizDataset.getString("entrust_drop_amount"):"";
	}

	/**
	 * 交易类型
	 */
	public String getExchangeType(){
		return (mBizDataset!=null)?mBizDataset.getString("exchange_type"):"";
	}

	
	/**
	 * 行权日期
	 */
	public String getExerciseDate(){
		return (mBizDataset!=null)?mBizDataset.getString("exercise_date"):"";
	}

	/**
	 * 行权收益
	 */
	public String getExerciseIncome(){
		return (mBizDataset!=null)?mBizDataset.getString("exercise_income"):"";
	}
	
	/**
	 * 行权价
	 */
	public String getExercisePrice(){
		return (mBizDataset!=null)?mBizDataset.getString("exercise_price"):"";
	}

	/**
	 * 资金账号
	 */
	public String getFundAccount(){
		return (mBizDataset!=null)?mBizDataset.getString("fund_account"):"";
	}

	
	
	/**
	 * 总数量
	 */
	public String getHoldAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("hold_amount"):"";
	}

	
	/**
	 * 浮动盈亏
	 */
	public String getIncomeBalance(){
		return (mBizDataset!=null)?mBizDataset.getString("income_balance"):"";
	}

	/**
	 * 盈亏比例
	 */
	public String getIncomeBalanceRatio(){
		// Returned exactly as the reply carries it; no ratio is computed here from income_balance
		// and cost_balance.
		return (mBizDataset!=null)?mBizDataset.getString("income_balance_ratio"):"";
	}

	/**
	 * 最新价
	 */
	public String getLastPrice(){
		return (mBizDataset!=null)?mBizDataset.getString("last_price"):"";
	}

	/**
	 * 市值
	 */
	public String getMarketValue(){
		return (mBizDataset!=null)?mBizDataset.getString("market_value"):"";
	}

	/**
	 * 合约代码
	 */
	public String getOptcontractId(){
		// optcontract_id is a separate column from option_code, and the two are read
		// independently.
		return (mBizDataset!=null)?mBizDataset.getString("optcontract_id"):"";
	}


	/**
	 * 持仓成本价
	 */
	public String getOptCostPrice(){
		return (mBizDataset!=null)?mBizDataset.getString("opt_cost_price"):"";
	}

	
	
	/**
	 * 持仓类型
	 */
	public String getOptholdType(){
		return (mBizDataset!=null)?mBizDataset.getString("opthold_type"):"";
	}

	/**
	 * 客户期权账号
	 */
	public String getOptionAccount(){
		return (mBizDataset!=null)?mBizDataset.getString("option_account"):"";
	}

	/**
	 * 期权代码
	 */
	public String getOptionCode(){
		return (mBizDataset!=null)?mBizDataset.getString("option_code"):"";
	}

	/**
	 * 期权简称
	 */
	public String getOptionName(){
		return (mBizDataset!=null)?mBizDataset.getString("option_name"):"";
	}

	
	/**
	 * 期权仓位类型
	 */
	public String getOptionType(){
		return (mBizDataset!=null)?mBizDataset.getString("option_type"):"";
	}

	
	/**
	 * 期权最新价
	 */
	public String getOptLastPrice(){
		return (mBizDataset!=null)?mBizDataset.getString("opt_last_price"):"";
	}

	
	
	/**
	 * 定位串
	 */
	public String getPositionStr(){
		return (mBizDataset!=null)?mBizDataset.getString("position_str"):"";
	}

	
	/**
	 * 真实委托冻结
	 */
	public String getRealDropAmount(){
		// Read independently of getEntrustDropAmount; the class does not combine the two freeze
		// columns.
		return (mBizDataset!=null)?mBizDataset.getString("real_drop_amount"):"";
	}

	
	
	/**
	 * 真实委托开仓数量
	 */
	public String getRealOpenAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("real_open_amount"):"";
	}

	
	
	
	/**
	 * 标的证券代码
	 */
	public String getStockCode(){
		return (mBizDataset!=null)?mBizDataset.getString("stock_code"):"";
	}
}
