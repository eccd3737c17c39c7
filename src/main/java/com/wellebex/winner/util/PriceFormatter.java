/*
 * Both overloads round half up to two decimals through StringUtils.formatNumber; for example 1.5f
 * becomes "1.50".
 */
package com.wellebex.winner.util;

/**
 * 价格显示为两位小数
 */
public class PriceFormatter {

	public static String format(String price) {
		return StringUtils.formatNumber(price, 2);
	}

	public static String format(float price) {
		return StringUtils.formatNumber(String.valueOf(price), 2);
	}
}
