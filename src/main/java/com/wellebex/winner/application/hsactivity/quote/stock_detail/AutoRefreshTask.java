/*
 * A Runnable that, when run, prints a marker line to standard output and then calls
 * initMoreMenuDialog on the activity.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

class AutoRefreshTask implements Runnable {
	AutoRefreshTask(QuotationDetailActivity activity) {
		this.activity = activity;
	}

	final QuotationDetailActivity activity;

	@Override
	public void run() {
		System.out.println("auto");
		activity.initMoreMenuDialog();
	}

}
