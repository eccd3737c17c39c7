package com.wellebex.winner.util;

/**
 * 币种代码：0 人民币，1 美元，2 港币
 */
public class CurrencyTypes {

	public static String getCurrencyTypeName(String code) {
		return StringUtils.getCurrencyName(code);
	}
}
