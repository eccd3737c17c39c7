/*
 * Rewrites AHView's notice text with the raw exchange string from the reply; AHViewHandler posts
 * it only after that string parses as a number.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import com.wellebex.armo.sdk.common.busi.macs.MacsMoneyExchangeQuery;

class ViewExchangeTask implements Runnable {
	final AHViewHandler outer;
	final MacsMoneyExchangeQuery query;

	ViewExchangeTask(AHViewHandler outer, MacsMoneyExchangeQuery query) {
		this.outer = outer;
		this.query = query;
	}

	@Override
	public void run() {
		outer.view.noticeView
				.setText("*注：比价=H股价*"
						+ this.query.getExchange() 
						+ "/A股价15分钟延迟行情");
	}
}
