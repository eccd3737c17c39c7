/*
 * Mutable holder pairing a quote code with a security name; both stay null until their setters
 * run.
 */
package com.wellebex.winner.model;

import com.wellebex.armo.quote.CodeInfo;

/**
 * 相关（相邻）证券
 */
public class NeighborStock {

	private CodeInfo codeInfo;
	private String stockName;

	public CodeInfo getCodeInfo() {
		return codeInfo;
	}

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
}
