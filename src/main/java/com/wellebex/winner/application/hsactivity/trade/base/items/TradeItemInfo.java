/*
 * Pairs a TradeField with the display name shown for it; both are public fields set by the
 * constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 交易条目
 * 
 * 
 */
public class TradeItemInfo {
	/**
	 * The text argument is stored as name.
	 */
	public TradeItemInfo(TradeField entrust, String text) {
		this.entrust = entrust;
		this.name = text;
	}

	/**
	 * 交易字段
	 */
	public TradeField entrust;

	/**
	 * 名称
	 */
	public String name;
}
