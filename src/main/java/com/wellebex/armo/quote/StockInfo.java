/*
 * A CodeInfo with an added display name. getStockCode, setStockCode and setStockType only forward
 * to the inherited code accessors, so both sets of names see the same values.
 */
package com.wellebex.armo.quote;

/**
 * 带名称的证券代码
 */
public class StockInfo extends CodeInfo {

	private static final long serialVersionUID = 4421983760214736925L;

	/**
	 * 证券名称
	 */
	private String stockName;

	public StockInfo() {
		super();
	}

	public StockInfo(String code, short codeType) {
		super(code, codeType);
	}

	public StockInfo(String code, short codeType, String stockName) {
		super(code, codeType);
		// The name is stored only here; the superclass constructor sets the inherited code fields.
		this.stockName = stockName;
	}

	public String getStockName() {
		return stockName;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	/**
	 * 证券代码，同getCode
	 */
	public String getStockCode() {
		return getCode();
	}

	public void setStockCode(String stockCode) {
		setCode(stockCode);
	}

	/**
	 * 证券类型，同setCodeType
	 */
	public void setStockType(short stockType) {
		setCodeType(stockType);
	}
}
