/*
 * Shows a short toast with the message on ActivityStack's bottom activity. It skips the toast when
 * there is no bottom activity or it is finishing.
 */
package com.wellebex.winner.util;

import android.app.Activity;
import android.widget.Toast;

import com.wellebex.winner.application.navigation.ActivityStack;

final class ToastMessageRunnable implements Runnable {
	
	final String message;
	
	ToastMessageRunnable(String message) {
		this.message = message;
	}
	
	@Override
	public void run() {
		Activity activity = ActivityStack.getInstance().getBottomActivity();
		if(activity != null && !activity.isFinishing()) {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
	}
}
