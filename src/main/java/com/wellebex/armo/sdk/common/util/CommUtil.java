/*
 * Static helpers: formatting minutes since midnight as "h:mm", shifting a server time into UTC+8,
 * testing quote prices for a trading halt, lenient decimal or hex parsing, and minimum or maximum
 * over a clamped sublist.
 */
package com.wellebex.armo.sdk.common.util;

import java.util.List;
import java.util.Locale;

/**
 * 通信用公共工具类
 */
public class CommUtil {

	/**
	 * 转换24小时制时间字符串 輸出格式為“h:mm”<BR>
	 * time 自午夜起的分钟数
	 */
	public static String timeToStr(int time) {
		StringBuffer sb = new StringBuffer();
		// Java's % keeps the sign, so negatives are lifted by a day: -30 gives 1410, "23:30"; 1500
		// wraps to 60, "1:00". The hour is not zero-padded.
		int i = (time % (24 * 60));
		if (i < 0)
			i += (24 * 60);
		sb.append(i / 60);
		sb.append(":");
		if (i % 60 < 10)
			sb.append('0');
		sb.append(i % 60);
		return sb.toString();
	}

	/**
	 * 根据服务器返回的数字时间与服务器夏令时标志和时区，生成东八区的时间字符串
	 * 
	 * @param servertime
	 *            服务器时间
	 * @param daylightSavingTime
	 *            服务器夏令时标志,如夏令时为1，非夏令时为0
	 * @param timeZone
	 *            服务器时区偏移(分钟)
	 * @return
	 */
	public static String timeToStr(int servertime, int daylightSavingTime, int timeZone) {
		// 与东八区(480分钟)的差值
		int timeSpan = 480 - (daylightSavingTime * 60 + timeZone);
		// Example: timeZone 0, no daylight saving, servertime 570 (9:30) gives span 480 and 1050,
		// "17:30".
		int newvalue = timeSpan + servertime;
		return timeToStr(newvalue);
	}

	/**
	 * 判断股票是否停牌 开盘价、现价、买一价、卖一价都为0,则表示该股票停牌
	 * 
	 * @param open
	 *            开盘价
	 * @param current
	 *            现价
	 * @param buy
	 *            买一价
	 * @param sell
	 *            卖一价
	 * @return
	 */
	public static boolean isSuspension(float open, float current, float buy, float sell) {
		boolean result = false;
		// The non-short-circuit & evaluates all four comparisons; each price must equal 0 exactly.
		if (open == 0 & current == 0 & buy == 0 & sell == 0) {
			result = true;
		}
		return result;
	}

	/**
	 * 通过证券代码类型(codetype)获取相应的quote子站系统号 (目前固定返回109)
	 * 
	 * @param codetype
	 * @return
	 */
	public static int getQuoteSubSysNoByCodeType(short codetype) {
		// codetype is ignored.
		return 109;
	}

	/**
	 * 將一个表示十进制或十六进制的字符串转换成一个int型数值，若转换失败，则返回缺省值
	 */
	public static int stringToInt(String intstr, int defaultvalue) {
		int result = defaultvalue;
		if (intstr == null || intstr.trim().length() == 0) {
			return result;
		}

		// Locale.US keeps "0X" lowering to "0x" whatever the default locale.
		String strinst = intstr.trim().toLowerCase(Locale.US);
		if (strinst.length() == 0 || strinst.equals("0x")) {
			return result;
		}

		try {
			if (strinst.startsWith("0x")) {
				// "0x1F" gives 31; hex above 7fffffff, or "ff" without the prefix, fails and
				// returns the default.
				result = Integer.parseInt(strinst.substring(2), 16);
			} else {
				result = Integer.parseInt(strinst);
			}
		} catch (Exception ex) {
			// 转换参数错误
		}
		return result;
	}

	/**
	 * 获取子循环中的最小值
	 */
	public static int getBottomValueForInt(List<Integer> list, int start, int end, int defValue) {
		int result = defValue;
		if (list == null || list.size() <= 0) {
			return result;
		}
		// Out-of-range bounds are clamped. For list [5,2,9] with start -1 and end 10, the scan
		// covers 0..2 and returns 2. A start past end collapses onto end.
		if (start < 0)
			start = 0; // 缓冲区点开始位置
		if (end > list.size() - 1)
			end = list.size() - 1; // 缓冲区点结束位置
		if (start > end) {
			start = end;
		}
		result = list.get(start);
		for (int i = start; i <= end; i++) {
			int psyma = list.get(i);
			result = result < psyma ? result : psyma;
		}
		return result;
	}

	/**
	 * 获取子循环中的最大值
	 */
	public static int getTopValueForInt(List<Integer> list, int start, int end, int defValue) {
		int result = defValue;
		if (list == null || list.size() <= 0) {
			return result;
		}
		if (start < 0)
			start = 0; // 缓冲区点开始位置
		if (end > list.size() - 1)
			end = list.size() - 1; // 缓冲区点结束位置
		if (start > end) {
			start = end;
		}
		// Same clamping as getBottomValueForInt, keeping the larger value.
		result = list.get(start);
		for (int i = start; i <= end; i++) {
			int psyma = list.get(i);
			result = result > psyma ? result : psyma;
		}
		return result;
	}

}
