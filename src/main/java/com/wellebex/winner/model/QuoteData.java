/*
 * Mutable holder for one quote: name, code, latest, high and low prices as floats, trade count,
 * trading status, change rate, a decimal precision and a DecimalFormat, plus a QuoteItem snapshot.
 * Every field is a plain setter/getter pair with no validation and no derived values. Numeric
 * fields read 0 and object fields read null until they are set.
 */
package com.wellebex.winner.model;

import java.text.DecimalFormat;

public class QuoteData {
	private String name;
	private String code;
	/**
	 * Stored separately from precision; nothing here keeps the two consistent, so a caller that
	 * changes one must update the other.
	 */
	private DecimalFormat priceFormat;
	private int precision;
	private float latestPrice;
	private float highPrice;
	private float lowPrice;
	private int tradeCount;
	private int tradeStatus;
	private float changeRate;
	private QuoteItem snapshot;

	public float getChangeRate() {
		return changeRate;
	}

	public void setChangeRate(float rate) {
		changeRate = rate;
	}

	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public void setSnapshot(QuoteItem snapshot) {
		this.snapshot = snapshot;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPriceFormat(DecimalFormat format) {
		priceFormat = format;
	}

	public DecimalFormat getPriceFormat() {
		return priceFormat;
	}

	public void setLatestPrice(float price) {
		latestPrice = price;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getPrecision() {
		return precision;
	}

	public void setHighPrice(float price) {
		highPrice = price;
	}

	public void setTradeStatus(int status) {
		tradeStatus = status;
	}

	public int getTradeCount() {
		return tradeCount;
	}

	public void setLowPrice(float price) {
		lowPrice = price;
	}

	public int getTradeStatus() {
		return tradeStatus;
	}

	public QuoteItem getSnapshot() {
		return snapshot;
	}

	public void setTradeCount(int tradeCount) {
		this.tradeCount = tradeCount;
	}

	public float getLatestPrice() {
		return latestPrice;
	}

	public float getHighPrice() {
		return highPrice;
	}

	public float getLowPrice() {
		return lowPrice;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
