/*
 * Builds the query for function 9130, which sends the buy/sell direction, exchange, securities and
 * option fund accounts, user code, seat number and stock code, and reads back the transferable
 * amount and the stock's details. The setters share one request row in the inherited dataset,
 * created by the first setter called. The getters read reply columns and fall back to an empty
 * string when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 可划拨数量查询
 *
 */
public class OptionTranferAmountPacket extends OptionTradePacket {

	/**
	 * Function number passed to OptionTradePacket for requests and applied after parsing for
	 * replies.
	 */
	public static final int FUNCTION_ID = 9130;

	/**
	 * 构造函数，用于解析返回包
	 */
	public OptionTranferAmountPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，用于构建请求包
	 */
	public OptionTranferAmountPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置：买卖方向
	 * @param entrust_bs
	 */
	public void setEntrustBs(String entrust_bs) {
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_bs");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrust_bs);
		}
	}

	/**
	 * 设置：市场
	 * @param exchange_type
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		// Overrides the parent setter so the exchange is written into this packet's single request
		// row.
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchange_type);
		}
	}

	/**
	 * 设置：资金账号（证券）
	 * @param fund_account_comm
	 */
	public void setFundAccountComm(String fund_account_comm) {
		// Two fund account columns go into the same row: fund_account_comm here and
		// fund_account_opt in the next setter. Each setter writes only its own column.
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account_comm");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account_comm", fund_account_comm);
		}
	}

	/**
	 * 设置：资金账号（期权）
	 * @param fund_account_opt
	 */
	public void setFundAccountOpt(String fund_account_opt) {
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account_opt");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account_opt", fund_account_opt);
		}
	}

	/**
	 * 设置：用户代码
	 * @param option_account
	 */
	public void setOptionAccount(String option_account) {
		// The user code is stored under the column option_account, the same name
		// OptionSubAmountWarnPacket uses.
		if(mBizDataset != null){
			mBizDataset.addColumn("option_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_account", option_account);
		}
	}

	/**
	 * 设置：交易席位代码
	 * @param seat_no
	 */
	public void setSeatNo(String seat_no) {
		if(mBizDataset != null){
			mBizDataset.addColumn("seat_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("seat_no", seat_no);
		}
	}

	/**
	 * 设置：证券代码
	 * @param stock_code
	 */
	public void setStockCode(String stock_code) {
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stock_code);
		}
	}

	/**
	 * 获取：可委托数量
	 * @return enable_amount
	 */
	public String getEnableAmount() {
		// The amount comes back as a string; callers parse it and must handle an empty result,
		// which also covers a missing dataset.
		return mBizDataset==null?"":mBizDataset.getString("enable_amount");
	}

	/**
	 * 获取：市场
	 * @return exchange_type
	 */
	public String getExchangeType() {
		// Reads exchange_type, the column the overriding setter writes, with an empty-string
		// fallback.
		return mBizDataset==null?"":mBizDataset.getString("exchange_type");
	}

	/**
	 * 获取：证券代码
	 * @return stock_code
	 */
	public String getStockCode() {
		return mBizDataset==null?"":mBizDataset.getString("stock_code");
	}

	/**
	 * 获取：证券名称
	 * @return stock_name
	 */
	public String getStockName() {
		return mBizDataset==null?"":mBizDataset.getString("stock_name");
	}

	/**
	 * 获取：证券类型
	 * @return stock_type
	 */
	public String getStockType() {
		// The last reply field, read like the others.
		return mBizDataset==null?"":mBizDataset.getString("stock_type");
	}

}
