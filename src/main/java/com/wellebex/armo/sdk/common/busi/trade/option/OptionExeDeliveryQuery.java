/*
 * Builds and reads the packet for function 9125, the current-day option delivery query. Unlike the
 * 9195 history query, it takes exchange type and option account but no dates. Of the amount
 * columns, its reply exposes only settle_amount. Setters write into one row of the inherited
 * mBizDataset, appending it on first use. Getters return an empty string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 
 *9125 OPT_EXERCISE_DELIVERY_QUERY－期权交割单查询
 *
 */
public class OptionExeDeliveryQuery extends OptionTradePacket{
	public static final int FUNCTION_ID = 9125;
	
	/**
	 * 新建包
	 */
	public OptionExeDeliveryQuery() {
		super(FUNCTION_ID);
	}
	/**
	 * 接收包
	 */
	public OptionExeDeliveryQuery(byte[] abyBuff) {
		super(abyBuff);
		// Sets 9125 after the base class has taken the received bytes.
		this.setFunctionId(FUNCTION_ID);
	}

	/**
	 * 交易类型
	 */
	public void setExchangeType(String data){
		// Skips silently when mBizDataset is null. Otherwise the first setter call appends the
		// only request row and later calls reuse it.
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", data);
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
	 * 定位串
	 */
	public void setPositionStr(String data){
		// Shares the position_str column with getPositionStr, so a reply value can be passed back
		// in.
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
		if(mBizDataset != null){
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", data);
		}
	}

	/**
	 * 证券代码
	 */
	public void setStockCode(String data){
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", data);
		}
	}

	/**
	 * 营业部代码
	 */
	public String getBranchNo(){
		// branch_no has no setter here and is only read.
		return (mBizDataset!=null)?mBizDataset.getString("branch_no"):"";
	}

	/**
	 * 交易类型
	 */
	public String getExchangeType(){
		return (mBizDataset!=null)?mBizDataset.getString("exchange_type"):"";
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
		return (mBizDataset!=null)?mBizDataset.getString("init_date"):"";
	}

	/**
	 * 客户期权账号
	 */
	public String getOptionAccount(){
		return (mBizDataset!=null)?mBizDataset.getString("option_account"):"";
	}

	/**
	 * 定位串
	 */
	public String getPositionStr(){
		return (mBizDataset!=null)?mBizDataset.getString("position_str"):"";
	}

	/**
	 * 净交割
	 */
	public String getSettleAmount(){
		return (mBizDataset!=null)?mBizDataset.getString("settle_amount"):"";
	}

	/**
	 * 证券代码
	 */
	public String getStockCode(){
		return (mBizDataset!=null)?mBizDataset.getString("stock_code"):"";
	}

	/**
	 * 证券类型
	 */
	public String getStockType(){
		return (mBizDataset!=null)?mBizDataset.getString("stock_type"):"";
	}

}
