/*
 * Thin forwards to StringUtils: isEmpty checks for null or length zero, and isBlank also treats
 * whitespace-only text as empty.
 */
package com.wellebex.winner.util;

import android.text.Editable;

/**
 * 文本判空
 */
public class StringHelper {

	public static boolean isEmpty(CharSequence s) {
		return StringUtils.isEmpty(s);
	}

	public static boolean isEmpty(Editable s) {
		return StringUtils.isEmpty(s);
	}

	public static boolean isBlank(String s) {
		return StringUtils.isBlank(s);
	}
}
