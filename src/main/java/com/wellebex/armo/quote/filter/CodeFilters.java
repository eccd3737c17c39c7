/*
 * Maps index codes between the server form and the exchange form, in both directions. Only code
 * types whose low byte is 0 and whose high byte is 0x11 or 0x12 are changed. Every other input,
 * including null, is returned unchanged.
 */
package com.wellebex.armo.quote.filter;

import com.wellebex.armo.quote.util.MarketTypeUtils;

/**
 * 代码过滤：行情服务器内部的指数代码与交易所公布代码之间的转换
 * 上海指数 1A00xx/1B0xxx 对应 0000xx/000xxx，深圳指数 2Axx 对应 3990xx
 */
public class CodeFilters {

	private static final int SH_INDEX = 0x1100;
	private static final int SZ_INDEX = 0x1200;

	/**
	 * 服务器代码转为交易所代码
	 */
	public static String covertCodeFromHs(String code, int codeType) {
		if (code == null || MarketTypeUtils.MakeSubMarket(codeType) != 0)
			return code;
		int bourse = MarketTypeUtils.MakeBourseMarket(codeType);
		if (bourse == SH_INDEX && code.length() == 6
				&& (code.startsWith("1A") || code.startsWith("1B"))) {
			// For example, 1A0001 becomes 000001 and 1B0300 becomes 000300.
			return "00" + code.substring(2);
		}
		if (bourse == SZ_INDEX && code.length() == 4 && code.startsWith("2A")) {
			return "3990" + code.substring(2);
		}
		return code;
	}

	/**
	 * 交易所代码转为服务器代码
	 */
	public static String covertCodeToHs(String code, int codeType) {
		if (code == null || MarketTypeUtils.MakeSubMarket(codeType) != 0)
			return code;
		int bourse = MarketTypeUtils.MakeBourseMarket(codeType);
		if (bourse == SH_INDEX && code.length() == 6 && code.startsWith("000")) {
			// 0000xx 为1A段，000100以上为1B段
			return (code.charAt(3) == '0' ? "1A" : "1B") + code.substring(2);
		}
		if (bourse == SZ_INDEX && code.length() == 6 && code.startsWith("3990")) {
			return "2A" + code.substring(4);
		}
		return code;
	}
}
