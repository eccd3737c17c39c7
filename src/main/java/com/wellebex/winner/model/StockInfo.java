/*
 * Mutable bean: each field has a plain getter and setter with no checks, so price and riseRate
 * stay 0, and codeInfo and name stay null, until set.
 */
package com.wellebex.winner.model;

import com.wellebex.armo.quote.CodeInfo;

/**
 * 列表中的一只证券：代码、名称、现价、涨跌幅
 */
public class StockInfo {

	private CodeInfo codeInfo;
	private String name;
	private float price;
	private float riseRate;

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public float getRiseRate() {
		return riseRate;
	}

	public void setRiseRate(float riseRate) {
		this.riseRate = riseRate;
	}
}
