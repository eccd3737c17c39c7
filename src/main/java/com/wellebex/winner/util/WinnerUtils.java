/*
 * Static front for the trade pages in which every method hands its argument to a StringUtils
 * method and returns that result unchanged, so null or blank handling is decided there.
 */
package com.wellebex.winner.util;

import android.content.Context;

import java.util.Calendar;

/**
 * 交易页面常用的判断、格式化与提示
 */
public class WinnerUtils {

	public static boolean isEmpty(CharSequence s) {
		return StringUtils.isEmpty(s);
	}

	public static boolean isBlank(String s) {
		return StringUtils.isBlank(s);
	}

	public static boolean isZero(float f) {
		return StringUtils.isZero(f);
	}

	public static String formatDate(Calendar c) {
		return StringUtils.formatDate(c);
	}

	public static void showAlert(Context context, String message) {
		StringUtils.showMessage(context, message);
	}

	public static void showToast(String message) {
		StringUtils.showToast(message);
	}
}
