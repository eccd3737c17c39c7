/*
 * Serializable stock row whose quote values are all preformatted strings. Until set, price and
 * volume read "0", the other quote strings read "--", and name and codeInfo are null.
 */
package com.wellebex.winner.model;

import com.wellebex.armo.quote.CodeInfo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Serialization also
 * needs the CodeInfo held in codeInfo to be serializable, or writing fails with
 * NotSerializableException.
 */
public class StockInfo2 implements Serializable {

	private CodeInfo codeInfo;
	private String name;
	/**
	 * "0" is a display default, not a parsed number, so callers must parse the string before doing
	 * arithmetic.
	 */
	private String price = "0";
	private String change = "--";
	private String changeRate = "--";
	private String volume = "0";
	private String turnover = "--";
	private String high = "--";
	private String low = "--";
	private String open = "--";

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo info) {
		this.codeInfo = info;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}

	public void setChange(String change) {
		this.change = change;
	}

	public String getChange() {
		return change;
	}

	public void setChangeRate(String changeRate) {
		this.changeRate = changeRate;
	}

	public String getChangeRate() {
		return changeRate;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public void setTurnover(String turnover) {
		this.turnover = turnover;
	}

	public String getTurnover() {
		return turnover;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public String getHigh() {
		return high;
	}
}
