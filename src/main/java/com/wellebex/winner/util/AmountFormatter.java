/*
 * Turns a numeric string into a FormattedAmount holding three-decimal text and an optional 亿 unit,
 * which formatAmount then joins into one string. Input that BigDecimal cannot parse comes back
 * unchanged with no unit.
 */
package com.wellebex.winner.util;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 功能：金额格式化
 */
public class AmountFormatter {
	
	/**
	 * 
	 * @param amount
	 * @return 格式化后的金额字符串
	 */
	public static String formatAmount(String amount){
		// Joins the number and the unit, so "100" gives "100.000".
		return formatAmountWithUnit(amount).getFullText();
	}
	
	/**
	 * 金额大于一千万时以亿为单位，例如amount=100000000，转化成String=1.000，单位为亿
	 * 否则不带单位，例如amount=100，转化成String=100.000，单位为""
	 * 无法解析时原样保留
	 * @param amount
	 * @return 格式化后的金额数字（不含单位）及其单位
	 */
	public static FormattedAmount formatAmountWithUnit(String amount){
		FormattedAmount formattedAmount = new FormattedAmount();
		try{
			NumberFormat numberFormat = NumberFormat.getNumberInstance();
			numberFormat.setMinimumFractionDigits(3);
			numberFormat.setMaximumFractionDigits(3);
			BigDecimal b_amount = new BigDecimal(amount);
			BigDecimal tenmillion = new BigDecimal(10000000);
			BigDecimal hundredmillion = new BigDecimal(100000000);
			String amount_number;
			int compareLine;
			compareLine = b_amount.compareTo(tenmillion);
			// BigDecimal.compareTo returns exactly 1 only for values above ten million, so
			// 10000000 itself stays in the unit-less branch. 20000000 becomes 0.2, printed as
			// "0.200" with 亿.
			if(compareLine == 1){
				amount_number = numberFormat.format(b_amount.divide(hundredmillion));
				formattedAmount.setUnit(FormattedAmount.UNIT_HUNDRED_MILLION);
			}else{
				amount_number = numberFormat.format(b_amount);
			}
			formattedAmount.setNumber(amount_number);
		}catch(Exception e){
			formattedAmount.setNumber(amount);
		}
		return formattedAmount;
	}
	

}
