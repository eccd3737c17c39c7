/*
 * Adds the Hong Kong best bid price, its text form, and buy and sell spreads to the common field
 * getters.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

/**
 * 港股字段集的接口
 */
public interface HKStockFieldsPacket extends CommonFieldsPacket {
	/**
	 * 获得最优买价
	 */
	public float getBestBuyPrice();

	public String getBestBuyPriceStr();

	/**
	 * 获得买方价差
	 */
	public float getBuySpead();

	/**
	 * 获得卖方价差
	 */
	public float getSellSpead();
}
