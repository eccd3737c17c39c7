/*
 * Treats a missing application object, config manager or settings manager as an uninitialised
 * process; any one of them missing makes isRestartRequired true.
 */
package com.wellebex.winner.util;

import android.content.Context;

import com.wellebex.winner.application.base.WinnerApplication;

/**
 * 进程被系统回收后恢复界面时，应用未完成初始化，需要从启动页重新开始
 */
public class RestartChecker {

	public static boolean isRestartRequired(Context context) {
		WinnerApplication app = WinnerApplication.getInstance();
		return app == null || app.getConfigManager() == null || app.getSettingsManager() == null;
	}
}
