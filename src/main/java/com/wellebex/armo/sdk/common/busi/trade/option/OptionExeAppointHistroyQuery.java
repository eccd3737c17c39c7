/*
 * Builds and reads the packet for function 9194, a history query of exercise-day appointed option
 * positions. The no-argument constructor prepares an outgoing request. The byte-array constructor
 * wraps received bytes and then sets function 9194 on the packet. Each setter writes into one
 * shared row of the inherited mBizDataset and creates that row on first use, so the setters can be
 * called in any order. Getters read reply columns from the same dataset and return an empty string
 * when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 
 *期权行权日指定历史持仓查询 9194  OPT_EXERCISE_APPOINT_HISTROY_QUERY
 *
 */
public class OptionExeAppointHistroyQuery extends OptionTradePacket{
	public static final int FUNCTION_ID = 9194;
	
	/**
	 * 新建包
	 */
	public OptionExeAppointHistroyQuery() {
		// Passes 9194 to the base packet so that an outgoing request carries this function number.
		super(FUNCTION_ID);
	}
	/**
	 * 接收包
	 */
	public OptionExeAppointHistroyQuery(byte[] abyBuff) {
		super(abyBuff);
		// Runs once the base class has taken the buffer, so the received packet ends up with 9194
		// as its function number.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 截止日期
	 */
	public void setEndDate(String data){
		// With a null dataset this setter does nothing, and the value is dropped without an error.
		// A row is appended only when the count is 0. The first setter called creates the row, and
		// later setters find it already there, so a single request row holds all the fields.
		if(mBizDataset != null){
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", data);
		}
	}

	/**
	 * 交易类型
	 */
	public void setExchangeType(String data){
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
		// Writes the same position_str column that getPositionStr reads, so a value taken from a
		// reply can be passed into a follow-up request.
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
		// The count is passed as text, for example "50", and is not checked here.
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", data);
		}
	}

	/**
	 * 起始日期
	 */
	public void setStartDate(String data){
		// start_date is not checked against the value given to setEndDate; both are stored exactly
		// as passed.
		if(mBizDataset != null){
			mBizDataset.addColumn("start_date");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("start_date", data);
		}
	}

	/**
	 * 交易类型
	 */
	public String getExchangeType(){
		// Returns an empty string rather than null when the dataset is missing, so callers cannot
		// tell a missing dataset from an empty field.
		return (mBizDataset!=null)?mBizDataset.getString("exchange_type"):"";
	}

	/**
	 * 行权可用
	 */
	public String getExefrozenBalance(){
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
	 * 初始日期
	 */
	public String getInitDate(){
		// init_date is only read; no setter writes it, while start_date and end_date are only
		// written.
		return (mBizDataset!=null)?mBizDataset.getString("init_date"):"";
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
