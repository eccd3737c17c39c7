/*
 * Static pass-through to Navigator that opens the screen for a menu tag; the three-argument form
 * forwards a caller-built Intent to navigateWithIntent.
 */
package com.wellebex.winner.application.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * 设置页等处按菜单标识打开页面
 */
public class NavigationAdapter {

	public static void navigateTo(Context context, String tag) {
		Navigator.navigateTo(context, tag);
	}

	public static void navigateTo(Context context, String tag, Intent intent) {
		Navigator.navigateWithIntent(context, tag, intent);
	}
}
