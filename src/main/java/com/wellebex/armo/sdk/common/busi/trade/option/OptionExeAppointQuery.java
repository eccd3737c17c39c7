/*
 * Builds and reads the packet for function 9124, the current exercise-day appointed position
 * query. It has the same setters and getters as the 9194 history query, apart from the date
 * fields: there is no start or end date to set and no init_date to read. Setters share one row in
 * the inherited mBizDataset, which the first setter creates. Getters read reply columns and return
 * an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 
 *期权行权日指定持仓查询 9124  OPT_EXERCISE_APPOINT_QUERY
 *
 */
public class OptionExeAppointQuery extends OptionTradePacket{
	public static final int FUNCTION_ID = 9124;
	
	/**
	 * 新建包
	 */
	public OptionExeAppointQuery() {
		// Tags an outgoing request with 9124.
		super(FUNCTION_ID);
	}
	/**
	 * 接收包
	 */
	public OptionExeAppointQuery(byte[] abyBuff) {
		super(abyBuff);
		// Set after the base class has handled the bytes, so a received packet reports 9124.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 交易类型
	 */
	public void setExchangeType(String data){
		// Does nothing when mBizDataset is null. Otherwise it adds the column and appends a row
		// only if none exists, so any sequence of setters fills one shared request row.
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
		// Uses the same position_str column as getPositionStr, so a value from a reply can be fed
		// into the next request.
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
		// Takes the count as text, for example "20"; no numeric check is made here.
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", data);
		}
	}

	/**
	 * 交易类型
	 */
	public String getExchangeType(){
		return (mBizDataset!=null)?mBizDataset.getString("exchange_type"):"";
	}

	/**
	 * 行权可用
	 */
	public String getExefrozenBalance(){
		// exefrozen_balance is only read; no setter in this class writes it.
		return (mBizDataset!=null)?mBizDataset.getString("exefrozen_balance"):"";
	}

	/**
	 * 申请行权数量
	 */
	public String getExerciseAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("exercise_amount"):"";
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
	 * 权利仓类型
	 */
	public String getOptionType(){
		return (mBizDataset!=null)?mBizDataset.getString("option_type"):"";
	}

	/**
	 * 定位串
	 */
	public String getPositionStr(){
		return (mBizDataset!=null)?mBizDataset.getString("position_str"):"";
	}

	/**
	 * 结算可行权量
	 */
	public String getSettleAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("settle_amount"):"";
	}

	/**
	 * 持仓结算可用
	 */
	public String getSettleBalance(){
		return (mBizDataset!=null)?mBizDataset.getString("settle_balance"):"";
	}

	/**
	 * 标的证券代码
	 */
	public String getStockCode(){
		return (mBizDataset!=null)?mBizDataset.getString("stock_code"):"";
	}

}
