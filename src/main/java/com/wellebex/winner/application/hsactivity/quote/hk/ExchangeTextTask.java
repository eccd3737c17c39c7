/*
 * Rewrites the activity's notice header with the exchange text from the reply; AHActivityHandler
 * runs it on the UI thread only after that text parses as a number.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import com.wellebex.armo.sdk.common.busi.macs.MacsMoneyExchangeQuery;

class ExchangeTextTask implements Runnable {
	final AHActivityHandler outer;
	final MacsMoneyExchangeQuery query;

	ExchangeTextTask(AHActivityHandler outer, MacsMoneyExchangeQuery query) {
		this.outer = outer;
		this.query = query;
	}

	@Override
	public void run() {
		outer.activity.noticeView
				.setText("*注：比价=H股价*"
						+ this.query.getExchange() 
						+ "/A股价15分钟延迟行情");
	}
}
