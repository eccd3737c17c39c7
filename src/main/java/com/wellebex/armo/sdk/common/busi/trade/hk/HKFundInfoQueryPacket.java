/*
 * Wraps function 7767. It defines no request setters, only read accessors for balance,
 * frozen-amount and currency columns. Each getter returns mBizDataset.getString for one column, or
 * "" when mBizDataset is null, so an empty result may also mean no dataset is present. Values come
 * back as raw strings with no numeric parsing or rounding.
 */
package com.wellebex.armo.sdk.common.busi.trade.hk;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

// Function Name : 查询香港市场账户资金信息
public class HKFundInfoQueryPacket extends TradePacket {
	/** 功能号 */
	public static final int FUNCTION_ID = 7767;

	/**
	 * 对字节数组进行解析分析，构造Packet对象
	 * 
	 * @param buffer
	 *            数据缓冲区
	 */
	public HKFundInfoQueryPacket(byte[] buffer) {
		super(buffer);
		// Set only after the parent has taken the buffer, so this class's id is applied on top of
		// it.
		setFunctionId(FUNCTION_ID);
	}

	/**
	 * 构造操作数据
	 */
	public HKFundInfoQueryPacket() {
		// Builds an outgoing packet from the id alone; this class adds no request columns to it.
		super(FUNCTION_ID);
	}

	public String getAssetBalance() {
		return mBizDataset != null ? mBizDataset.getString("asset_balance") : "";
	}

	public String getBuyUndeliverBalance() {
		return mBizDataset != null ? mBizDataset.getString("buy_undeliver_balance") : "";
	}

	public String getCurrentBalance() {
		return mBizDataset != null ? mBizDataset.getString("current_balance") : "";
	}

	public String getEnableBalance() {
		return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
	}

	/**
	 * enable_balance_g is its own column, distinct from enable_balance; the two are not combined
	 * here.
	 */
	public String getEnableBalanceG() {
		return mBizDataset != null ? mBizDataset.getString("enable_balance_g") : "";
	}

	public String getEntrustFrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("entrust_frozen_balance") : "";
	}

	public String getFetchBalance() {
		return mBizDataset != null ? mBizDataset.getString("fetch_balance") : "";
	}

	public String getMarketValue() {
		return mBizDataset != null ? mBizDataset.getString("market_value") : "";
	}

	public String getMoneyName() {
		return mBizDataset != null ? mBizDataset.getString("money_name") : "";
	}

	public String getMoneyType() {
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	public String getRealBuyFrozen() {
		return mBizDataset != null ? mBizDataset.getString("real_buy_frozen") : "";
	}

	/**
	 * real_buy_frozen_g and real_buy_frozen are read separately, and the same holds for the
	 * real_sell_unfrozen pair below.
	 */
	public String getRealBuyFrozenG() {
		return mBizDataset != null ? mBizDataset.getString("real_buy_frozen_g") : "";
	}

	public String getRealSellUnfrozen() {
		return mBizDataset != null ? mBizDataset.getString("real_sell_unfrozen") : "";
	}

	public String getRealSellUnfrozenG() {
		return mBizDataset != null ? mBizDataset.getString("real_sell_unfrozen_g") : "";
	}

	public String getSellUndeliverBalance() {
		return mBizDataset != null ? mBizDataset.getString("sell_undeliver_balance") : "";
	}

	public String getUnusualFrozenBalance() {
		return mBizDataset != null ? mBizDataset.getString("unusual_frozen_balance") : "";
	}

}
