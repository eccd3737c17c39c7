/*
 * Carries five price strings to EntrustActivity.showPriceInfo5 when run. run reads indexes 0 to 4,
 * so callers must pass at least five prices.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

/**
 * 在界面线程上显示行情价格(应答在网络线程处理)
 */
class EntrustPriceInfoRunnable implements Runnable {

	final EntrustActivity activity;
	final String[] prices;

	EntrustPriceInfoRunnable(EntrustActivity activity, String... prices) {
		this.activity = activity;
		this.prices = prices;
	}

	@Override
	public void run() {
		activity.showPriceInfo5(prices[0], prices[1], prices[2], prices[3], prices[4]);
	}

}
