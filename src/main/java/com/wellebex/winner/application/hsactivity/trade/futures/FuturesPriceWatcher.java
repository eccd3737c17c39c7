/*
 * After the base input limit checks run, each change whose trimmed text is 1 to 6 characters long
 * sends a stock lookup for that text with replies to quoteHandler, and the call's return value is
 * stored as the activity's tradeMode.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import com.wellebex.winner.application.hsactivity.base.widget.InputLimitWatcher;
import com.wellebex.winner.net.TradeRequests;

class FuturesPriceWatcher extends InputLimitWatcher {
	final FuturesPuTongWeiTuoActivity activity;

	FuturesPriceWatcher(FuturesPuTongWeiTuoActivity activity, int type, int length) {
		super(type, length);
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		if (s.toString().trim().length() > 0
				&& s.toString().trim().length() <= 6) {
			activity.tradeMode = TradeRequests.requestStockEx(
					activity.quoteHandler, 1, s.toString());
		}
	}

}
