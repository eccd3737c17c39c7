/*
 * Thin wrapper over android.util.Log at debug, info and error levels that turns a null message
 * into an empty string before logging.
 */
package com.wellebex.armo.sdk.utils;

import android.util.Log;

/**
 * 日志
 */
public class HSLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg == null ? "" : msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg == null ? "" : msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg == null ? "" : msg);
	}
}
