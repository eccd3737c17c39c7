/*
 * Delegates to ActivityNavigator.openPageWithLogin with the menu tag and intent.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.content.Intent;

/**
 * 按菜单标识跳转交易页面，未登录交易时先登录
 */
public class ForwardUtils {

	public static void forward(Context context, String tag, Intent intent) {
		ActivityNavigator.openPageWithLogin(context, tag, intent);
	}
}
