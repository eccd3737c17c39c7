/*
 * Splits a code type into bit fields by masking. For example, 0x1200 has market 0x1000, bourse
 * 0x1200 and variety 0.
 */
package com.wellebex.armo.quote.util;

/**
 * 证券类型(codeType)的分解：
 * 0xF000 市场，0xFF00 市场加交易所(类别大类)，0x00FF 品种
 */
public class MarketTypeUtils {

	/**
	 * 市场，如0x1101得0x1000
	 */
	public static int MakeMarket(int codeType) {
		return codeType & 0xF000;
	}

	/**
	 * 市场加交易所，如0x1101得0x1100
	 */
	public static int MakeBourseMarket(int codeType) {
		return codeType & 0xFF00;
	}

	/**
	 * 品种，如0x1101得0x01
	 */
	public static int MakeSubMarket(int codeType) {
		return codeType & 0x00FF;
	}
}
