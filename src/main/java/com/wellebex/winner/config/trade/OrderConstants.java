/*
 * Shared constants for order entry: display labels for order price types, single-character code
 * values, default and enabled flag strings, and an SDK level check.
 */
package com.wellebex.winner.config.trade;

import android.os.Build;

/**
 * 订单相关的常量
 *
 */
public class OrderConstants {
	
	// 五档即成剩转限
	public static final CharSequence labelA = "五档即成剩转限";
	// 五档即成剩转撤
	public static final CharSequence labelB = "五档即成剩转撤";
	// 对手方最优价格
	public static final CharSequence labelC = "对手方最优价格";
	// 本方最优价格
	public static final CharSequence labelD = "本方最优价格";
	// 即时成交剩余撤销
	public static final CharSequence labelE = "即时成交剩余撤销";
	// 全额成交或撤销
	public static final CharSequence labelF = "全额成交或撤销";
	// 限价委托
	public static final CharSequence labelG = "限价委托";
	
	public static final CharSequence codeR = "R";
	public static final CharSequence codeU = "U";
	public static final CharSequence codeQ = "Q";
	public static final CharSequence codeS = "S";
	public static final CharSequence codeT = "T";
	public static final CharSequence codeV = "V";	
	public static final CharSequence codeZero = "0";
	
	
	/**
	 * Build.VERSION.SDK is a string; it is parsed once when the class loads, so this is true on
	 * API level 5 or above.
	 */
	public static boolean sdkAtLeast5 = Integer.valueOf(Build.VERSION.SDK).intValue()>=5;
	
	/**
	 * These two flags are not final, so any code can reassign them.
	 */
	public static String  defaultFlag = "0";
	public static String  enabledFlag = "1";
}
