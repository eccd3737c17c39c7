/*
 * Handles countdown messages sent by CountdownTask and writes the remaining time into one of two
 * activity labels. Codes 1 and 2 belong to the hour countdown, and codes 3 and 4 to the minute
 * countdown.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.util.StringUtils;

class CountdownMessageCallback implements Handler.Callback {
	CountdownMessageCallback(QuotationDetailActivity activity) {
		this.activity = activity;
	}

	final QuotationDetailActivity activity;

	@Override
	public boolean handleMessage(Message msg) {
		// Every message this callback receives must carry a Long in obj, because obj is unboxed
		// before what is checked; a null or non-Long obj throws here.
		long value = (Long) msg.obj;
		if (msg.what == 1) {
			activity.hangOutRemainView.setText(StringUtils
					.formatCountdown((value)));
		} else if (msg.what == 2) {
			activity.hangOutRemainView.setText(activity.emptyTimeText);
			// On the final code, the timer is cancelled so it stops scheduling ticks, and the
			// field is nulled; the null check covers a timer that is already gone.
			if (activity.hourTimer != null) {
				activity.hourTimer.cancel();
				activity.hourTimer = null;
			}

		} else if (msg.what == 3) {
			activity.fillingMoneyRemainView.setText(StringUtils
					.formatCountdown((value)));
		} else if (msg.what == 4) {
			activity.fillingMoneyRemainView.setText(activity.emptyTimeText);
			if (activity.minuteTimer != null) {
				activity.minuteTimer.cancel();
				activity.minuteTimer = null;
			}
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
