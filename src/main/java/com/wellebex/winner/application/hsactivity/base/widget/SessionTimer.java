/*
 * Process-wide countdown that ends the trade session after a configured idle time. getInstance
 * lazily builds the single timer from the "trade_timeinterval" setting, read as milliseconds, with
 * one-second ticks. activity must be assigned before the timer finishes, because onFinish reads
 * its class. On finish it logs out storage. If the current activity is a trade screen other than
 * login or lock, it navigates to "5-1" when that screen is in the foreground, and clears enabled
 * otherwise.
 */
package com.wellebex.winner.application.hsactivity.base.widget;

import android.content.Context;
import android.os.CountDownTimer;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LockActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.util.StringUtils;

/**
 * <p>标题: 会话超时定时器</p>
 */

public class SessionTimer extends CountDownTimer {
	public static SessionTimer instance;

	private SessionTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	public static SessionTimer getInstance() {
		if (instance == null) {
			// The setting is read only when the instance is first created; later changes to it do
			// not affect the existing timer.
			instance = new SessionTimer(WinnerApplication.getInstance()
					.getSettingsManager().getIntValue("trade_timeinterval"), 1000);
		}
		return instance;
	}

	public AbstractActivity activity;
	public Context context;
	public boolean enabled = true;
	public boolean expired;

	public void expire() {
		this.expired = true; // suppresses the pending onFinish() handling.
	}

	@Override
	public void onFinish() {
		// Runs the expiry at most once; the flag is set before locking the session so repeat
		// calls return early. The session stays, locked, for the lock screen to unlock.
		if (expired) {
			return;
		}
		expired = true;
		WinnerApplication.getInstance().getStorage().logout();

		if (activity.getClass().getPackage().getName()
				.contains("com.wellebex.winner.application.hsactivity.trade")
				&& !LoginActivity.class.isAssignableFrom(activity.getClass())
				&& !LockActivity.class.isAssignableFrom(activity.getClass())) {
			if (StringUtils.isActivityForeground(activity)) {
				Navigator.navigateTo(context, "5-1");
			} else {
				enabled = false;
			}
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
