/*
 * Static pass-throughs to StringUtils for turning dip into pixels and for showing toasts, either
 * with a caller's Context or without one.
 */
package com.wellebex.winner.utils;

import android.content.Context;

import com.wellebex.winner.util.StringUtils;

/**
 * 界面尺寸与提示
 */
public class UiUtils {

	public static int dipToPx(float dip) {
		return StringUtils.dipToPx(dip);
	}

	public static void showToastMessage(String message) {
		StringUtils.showToast(message);
	}

	public static void showToast(Context context, String message) {
		StringUtils.showToast(context, message);
	}
}
