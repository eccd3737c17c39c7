/*
 * Runs through the dialog's handler. A non-positive date clears the chart, and the label always
 * shows owner.currentDate.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

class TrendDateUpdater implements Runnable {
	final long date;

	final HistoryTrendDialog owner;

	TrendDateUpdater(HistoryTrendDialog target, long date) {
		owner = target;
		this.date = date;
	}

	@Override
	public void run() {
		if (date <= 0) {
			owner.fenshiView.clearHisTrendPacket();
		}
		owner.dateText.setText(String.valueOf(owner.currentDate));
	}

}
