/*
 * Builds the request for function 9127, which sends an order's amount, buy/sell direction,
 * open/close flag, exchange, option fund account, user code and contract code, and reads a single
 * notice text from the reply. Each setter writes into one dataset row, created by whichever setter
 * runs first. Without a dataset, the setters do nothing and the getter returns an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.option;

/**
 * 委托数量对比
 *
 */
public class OptionSubAmountWarnPacket extends OptionTradePacket {

	/**
	 * Function number passed to OptionTradePacket for requests and applied after parsing for
	 * replies.
	 */
	public static final int FUNCTION_ID = 9127;

	/**
	 * 构造函数，用于解析返回包
	 */
	public OptionSubAmountWarnPacket(byte[] data) {
		super(data);
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造函数，用于构建请求包
	 */
	public OptionSubAmountWarnPacket() {
		super(FUNCTION_ID);
	}

	/**
	 * 设置：委托数量
	 * @param entrust_amount
	 */
	public void setEntrustAmount(String entrust_amount) {
		// The order amount is taken as a string, so the caller formats the number; nothing here
		// checks it.
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_amount");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", entrust_amount);
		}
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
	 * 设置：开平标志
	 * @param entrust_oc
	 */
	public void setEntrustOc(String entrust_oc) {
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_oc");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_oc", entrust_oc);
		}
	}

	/**
	 * 设置：市场
	 * @param exchange_type
	 */
	@Override
	public void setExchangeType(String exchange_type) {
		// Overrides the parent setter so the exchange is written into this packet's single request
		// row alongside the other fields.
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchange_type);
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
		// The user code is stored under the column option_account, not under a user-code name.
		if(mBizDataset != null){
			mBizDataset.addColumn("option_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_account", option_account);
		}
	}

	/**
	 * 设置：合约代码
	 * @param option_code
	 */
	public void setOptionCode(String option_code) {
		if(mBizDataset != null){
			mBizDataset.addColumn("option_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("option_code", option_code);
		}
	}

	/**
	 * 获取：警告信息
	 * @return notice_info
	 */
	public String getNoticeInfo() {
		// The only reply field this class reads; an empty string can mean either no notice or no
		// dataset.
		return mBizDataset==null?"":mBizDataset.getString("notice_info");
	}

}
