/*
 * Forwards hybrid framework debug messages to the Android log at debug level.
 */
package com.wellebex.hybrid.api;

import android.util.Log;

/**
 * Hybrid框架的日志输出
 */
public class LOG {

	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
