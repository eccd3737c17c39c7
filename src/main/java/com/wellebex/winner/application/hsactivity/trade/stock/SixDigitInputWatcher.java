/*
 * Starts a stock detail request for QuanZhengActivity once the code input reaches exactly six
 * characters.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import com.wellebex.winner.application.hsactivity.base.callback.TextChangeListener;
import com.wellebex.winner.net.TradeRequests;

class SixDigitInputWatcher implements TextChangeListener {
	final QuanZhengActivity activity;

	SixDigitInputWatcher(QuanZhengActivity activityRef) {
		activity = activityRef;
	}

	@Override
	public void onValueChanged(CharSequence input) {
		if (input.length() == 6) {
			// rightsCode is read from codeEdit rather than from input. The reply handler matches
			// the returned rows against it.
			activity.rightsCode = activity.codeEdit.getText()
					.toString();
			TradeRequests.requestStockEx(activity.handler,
					4,
					activity.rightsCode);
		}
	}
}
