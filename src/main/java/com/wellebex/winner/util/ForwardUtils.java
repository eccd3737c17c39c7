package com.wellebex.winner.util;

import android.content.Context;
import android.content.Intent;

import com.wellebex.winner.application.navigation.Navigator;

/**
 * 按菜单标识跳转页面
 */
public class ForwardUtils {

	public static void forward(Context context, String tag, Intent intent) {
		Navigator.navigateWithIntent(context, tag, intent);
	}
}
