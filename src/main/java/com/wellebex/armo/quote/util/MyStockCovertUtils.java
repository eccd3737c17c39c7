/*
 * Builds a comma-separated type-code string for a stock list.
 */
package com.wellebex.armo.quote.util;

import com.wellebex.armo.quote.CodeInfo;

import java.util.List;

/**
 * 自选股代码转换
 */
public class MyStockCovertUtils {

	/**
	 * 自选股上传用的代码串："类型-代码"以逗号隔开，如"4352-1A0001,4608-2A01"，
	 * 与下载自选后保存的格式一致
	 */
	public static String getMyStockCodeStrs(List<CodeInfo> codes) {
		StringBuilder sb = new StringBuilder();
		if (codes != null) {
			for (CodeInfo codeInfo : codes) {
				// Null entries and entries without a code are skipped, and a null or empty list
				// gives an empty string. The type is printed in decimal.
				if (codeInfo == null || codeInfo.getCode() == null)
					continue;
				if (sb.length() > 0)
					sb.append(",");
				sb.append(codeInfo.getCodeType()).append("-").append(codeInfo.getCode());
			}
		}
		return sb.toString();
	}
}
