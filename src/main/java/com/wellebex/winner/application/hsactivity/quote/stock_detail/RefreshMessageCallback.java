/*
 * A Handler callback that calls shouldHideHome on the activity for message code 1 and ignores
 * every other code.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.os.Handler;
import android.os.Message;

class RefreshMessageCallback implements Handler.Callback {
	RefreshMessageCallback(QuotationDetailActivity activity) {
		this.activity = activity;
	}

	final QuotationDetailActivity activity;

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.shouldHideHome();
		}
		// Returning false lets the Handler's own handleMessage still run.
		return false;
	}

}
