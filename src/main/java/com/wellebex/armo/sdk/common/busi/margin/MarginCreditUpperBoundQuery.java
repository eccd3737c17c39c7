/*
 * Holds the response of the credit-trading remaining-quota query, function 28325. Its getters read
 * named columns from the inherited mBizDataset. It declares no setters, so any request fields come
 * from MarginTradePacket. Every amount, rate and quota comes back as a String, and parsing is left
 * to the caller. Each getter returns the empty string when mBizDataset is null, so a packet
 * without a dataset reads as empty values instead of throwing.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * <p>Title: MarginCreditUpperBoundQuery</p>
 * <p>Description: 信用交易剩余资金额度查询</p>
 */
public class MarginCreditUpperBoundQuery extends MarginTradePacket {
	/**
	 * 请不要修改这个常量字段，该字段代表本类的功能号
	 */
	public static final int FUNCTION_ID = 28325;

	/**
	 * Wraps received bytes. The superclass handles the array first, and FUNCTION_ID is set
	 * afterwards so that the built packet reports 28325.
	 */
	public MarginCreditUpperBoundQuery(byte[] array) {
		super(array);
		setFunctionId(MarginCreditUpperBoundQuery.FUNCTION_ID);
	}

	/**
	 * 构造信用交易剩余资金额度查询包
	 */
	public MarginCreditUpperBoundQuery() {
		// Builds an outgoing request. The function id goes into the superclass constructor instead
		// of being set after construction.
		super(MarginCreditUpperBoundQuery.FUNCTION_ID);
	}

	public String getAssureAsset(){
		return mBizDataset!=null?mBizDataset.getString("assure_asset"):"";
	}

	public String getAssureRate(){
		return mBizDataset!=null?mBizDataset.getString("assure_rate"):"";
	}

	/**
	 * Overrides the inherited accessor so the value comes from the client_id column of this
	 * response's dataset. It returns "" when there is no dataset.
	 */
	@Override
	public String getClientId(){
		return mBizDataset!=null?mBizDataset.getString("client_id"):"";
	}

	public String getCreditBalance(){
		return mBizDataset!=null?mBizDataset.getString("credit_balance"):"";
	}

	public String getEnableBalance(){
		return mBizDataset!=null?mBizDataset.getString("enable_balance"):"";
	}

	public String getEnableFinanceQuota(){
		return mBizDataset!=null?mBizDataset.getString("enable_finance_quota"):"";
	}

	public String getEnableQuota(){
		return mBizDataset!=null?mBizDataset.getString("enable_quota"):"";
	}

	public String getEnableShortsellQuota(){
		return mBizDataset!=null?mBizDataset.getString("enable_shortsell_quota"):"";
	}

	public String getFareDebit(){
		return mBizDataset!=null?mBizDataset.getString("fare_debit"):"";
	}

	public String getFinanceBailBalance(){
		return mBizDataset!=null?mBizDataset.getString("finance_bail_balance"):"";
	}

	public String getFinanceDebit(){
		return mBizDataset!=null?mBizDataset.getString("finance_debit"):"";
	}

	public String getFinanceDebitFare(){
		return mBizDataset!=null?mBizDataset.getString("finance_debit_fare"):"";
	}

	public String getFinanceDebitInterest(){
		return mBizDataset!=null?mBizDataset.getString("finance_debit_interest"):"";
	}

	public String getFinanceMaxQuota(){
		return mBizDataset!=null?mBizDataset.getString("finance_max_quota"):"";
	}

	public String getFinanceProfit(){
		return mBizDataset!=null?mBizDataset.getString("finance_profit"):"";
	}

	public String getFinanceRate(){
		return mBizDataset!=null?mBizDataset.getString("finance_rate"):"";
	}

	/**
	 * Like getClientId, this replaces the inherited accessor with a read of the fund_account
	 * column, with "" when the dataset is null.
	 */
	@Override
	public String getFundAccount(){
		return mBizDataset!=null?mBizDataset.getString("fund_account"):"";
	}

	public String getFundAsset(){
		return mBizDataset!=null?mBizDataset.getString("fund_asset"):"";
	}

	public String getInterestDebit(){
		return mBizDataset!=null?mBizDataset.getString("interest_debit"):"";
	}

	/**
	 * Reads the column "maket_value" with exactly that spelling. The key string, not the method
	 * name, decides which column is read, so both must stay as they are for the value to be found.
	 */
	public String getMaketValue(){
		return mBizDataset!=null?mBizDataset.getString("maket_value"):"";
	}

	public String getMaxQuota(){
		return mBizDataset!=null?mBizDataset.getString("max_quota"):"";
	}

	public String getMoneyName(){
		return mBizDataset!=null?mBizDataset.getString("money_name"):"";
	}

	public String getMoneyType(){
		return mBizDataset!=null?mBizDataset.getString("money_type"):"";
	}

	public String getNeedReturnBalance(){
		return mBizDataset!=null?mBizDataset.getString("need_return_balance"):"";
	}

	public String getShortsellBailBalance(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_bail_balance"):"";
	}

	public String getShortsellDebit(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_debit"):"";
	}

	public String getShortsellDebitFare(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_debit_fare"):"";
	}

	public String getShortsellDebitInterest(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_debit_interest"):"";
	}

	public String getShortsellMaxQuota(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_max_quota"):"";
	}

	public String getShortsellProfit(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_profit"):"";
	}

	public String getShortsellRate(){
		return mBizDataset!=null?mBizDataset.getString("shortsell_rate"):"";
	}

	public String getUsedBailBalance(){
		return mBizDataset!=null?mBizDataset.getString("used_bail_balance"):"";
	}

	public String getUsedFinanceQuota(){
		return mBizDataset!=null?mBizDataset.getString("used_finance_quota"):"";
	}

	public String getUsedQuota(){
		return mBizDataset!=null?mBizDataset.getString("used_quota"):"";
	}

	public String getUsedShortsellQuota(){
		return mBizDataset!=null?mBizDataset.getString("used_shortsell_quota"):"";
	}

}
