/*
 * Mutable pair of a formatted number string and a unit suffix. The unit starts as the empty
 * string, so getFullText returns the bare number until setUnit is called.
 */
package com.wellebex.winner.util;

/**
 * 功能：金额字符串，带有单位
 */
public class FormattedAmount {
	
	public static String UNIT_HUNDRED_MILLION = "亿";
	
	public static String UNIT_TEN_THOUSAND = "万";
	
	private String number;
	
	private String unit = "";
	
	public FormattedAmount(){}
	
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String mumber) {
		this.number = mumber;
	}
	
	public String getFullText(){
		return number + unit;
	}

}
