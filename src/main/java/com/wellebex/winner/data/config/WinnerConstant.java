package com.wellebex.winner.data.config;

import android.os.Build;

/**
 * 应用常量
 */
public class WinnerConstant {

	/** 系统版本不低于 Android 5.0 */
	public static final boolean sdkAtLeast5 = Build.VERSION.SDK_INT >= 21;
}
