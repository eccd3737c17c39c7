/*
 * A timer task that counts one of the activity's two countdowns down by one second on each run and
 * posts the result to auctionHandler. Posting through the handler moves label updates off the
 * Timer thread, where TimerTask runs.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final QuotationDetailActivity activity;
	final int timerType;

	CountdownTask(QuotationDetailActivity activity, int timerType) {
		this.activity = activity;
		this.timerType = timerType;
	}

	@Override
	public void run() {
		Message msg = activity.auctionHandler.obtainMessage();
		// Any timerType other than hourTimerMode counts the minute fields down.
		if (timerType == activity.hourTimerMode) {
			// Example: starting at 2500 ms, runs leave 1500 (code 1), then 500 (code 1), then -500
			// (code 2).
			activity.hourRemainMillis -= 1000L;
			if (activity.hourRemainMillis > 0L) {
				msg.what = 1;
			} else {
				msg.what = 2;
			}
			// The remaining millis are boxed as a Long, which matches the cast in
			// CountdownMessageCallback.
			msg.obj = activity.hourRemainMillis;
		} else {
			activity.minuteRemainMillis -= 1000L;
			if (activity.minuteRemainMillis > 0L) {
				msg.what = 3;
			} else {
				msg.what = 4;
			}
			msg.obj = activity.minuteRemainMillis;
		}
		activity.auctionHandler.sendMessage(msg);
	}

}
