/*
 * Static helpers that pass each check, code parse and message call on to StringUtils; only
 * isNumeric has its own test, and it yields false for null, empty or decimal input.
 */
package com.wellebex.winner.util;

import android.app.Activity;

import com.wellebex.armo.quote.CodeInfo;

/**
 * 应用层的常用方法（判断、代码解析、提示）
 */
public class Tool {

	/** 整数，可带负号(如错误号"-10500") */
	public static boolean isNumeric(String s) {
		return s != null && s.matches("-?\\d+");
	}

	public static boolean isTrimEmpty(String s) {
		return StringUtils.isBlank(s);
	}

	public static CodeInfo parseCodeInfo(String s) {
		return StringUtils.parseCodeInfo(s);
	}

	public static void showToast(String message) {
		StringUtils.showToast(message);
	}

	public static void showAlertDialog(Activity activity, String message) {
		StringUtils.showMessage(activity, message);
	}
}
