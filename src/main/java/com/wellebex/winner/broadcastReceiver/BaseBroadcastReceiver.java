/*
 * Handles two broadcasts. For the message-view action it parks the intent's extras in a static
 * slot and then picks one of three routes: splash when no activity is tracked, an in-app
 * navigation when this app's task is in front, otherwise a fresh home screen. A later screen
 * claims the parked extras through takePendingExtras. Boot completion is passed to StringUtils.
 */
package com.wellebex.winner.broadcastReceiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.navigation.ActivityStack;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

public class BaseBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Static, so it is shared by every receiver instance. onReceive overwrites it,
	 * takePendingExtras clears it, and hasPendingExtras only checks it without consuming it.
	 */
	private static Bundle pendingExtras = null;

	public static boolean hasPendingExtras() {
		return pendingExtras != null;
	}

	/**
	 * 判断应用程序处于前台还是后台
	 */
	protected static boolean isAppOnTop(Context context) {
		String packageName = context.getPackageName();
		ActivityManager am = (ActivityManager) context
				.getSystemService(android.content.Context.ACTIVITY_SERVICE);
		// Only the single topmost task is asked for. The result is true only when that task's top
		// activity belongs to this package; an empty list gives false.
		List<ActivityManager.RunningTaskInfo> ratis = am.getRunningTasks(1);
		if (ratis.size() > 0 && packageName.equals(ratis.get(0).topActivity.getPackageName()))
			return true;
		return false;
	}
	
	/**
	 * Read-and-clear, so each set of extras is handed out once; a second call returns null.
	 */
	public static Bundle takePendingExtras() {
		Bundle extras = pendingExtras;
		pendingExtras = null;
		return extras;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.wellebex.winner.message.view".equals(intent.getAction())) {
			pendingExtras = intent.getExtras();

			// With no tracked activity the app is started from splash, and the extras stay parked
			// for whichever screen takes them.
			if (ActivityStack.getInstance().getTopActivity() == null)
				Navigator.startSplash(context);
			else if (isAppOnTop(context))
				Navigator.navigateTo(context, "1-22");
			else {
				Intent homeIntent = new Intent(context, HomeConfigActivity.class);
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

				// The tracked stack is emptied before home is launched. NEW_TASK is needed because
				// a receiver's context is not an activity.
				ActivityStack.getInstance().clearAll();
				Navigator.navigateWithIntent(context, "1-4", homeIntent);
			}
		}
		else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			StringUtils.onBootCompleted(context);
		}
	}
}
