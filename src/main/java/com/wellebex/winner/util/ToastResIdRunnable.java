/*
 * Works like ToastMessageRunnable but takes a string resource id. The short toast appears on the
 * bottom activity unless there is none or it is finishing.
 */
package com.wellebex.winner.util;

import android.app.Activity;
import android.widget.Toast;

import com.wellebex.winner.application.navigation.ActivityStack;

final class ToastResIdRunnable  implements Runnable {
	final int messageResId;
	
	ToastResIdRunnable(int messageResId) {
		this.messageResId = messageResId;
	}
	
	@Override
	public void run() {
		Activity activity = ActivityStack.getInstance().getBottomActivity();
		if(activity != null && !activity.isFinishing()) {
			Toast.makeText(activity, messageResId, Toast.LENGTH_SHORT).show();
		}
	}
}
