/*
 * Moves the activity's tick index forward or backward by a step count and then re-requests a
 * combined quote-and-tick page for the current stock, starting from the new index.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import com.wellebex.winner.net.TradeRequests;

class PriceStepListener implements StepListener {

	final ChengjiaomingxiActivity activity;

	PriceStepListener(final ChengjiaomingxiActivity activity) {
		this.activity = activity;
	}

	private void requestTickData() {
		this.activity.showProgress();
		// The tick list is emptied and a progress indicator is shown before the request goes out;
		// replies are delivered to the activity's handler.
		this.activity.tickView.clearItems();

		// The request asks for one more row than the activity's row count. The start time typed in
		// the edit box is converted through the activity's time-to-index mapping and passed as a
		// short.
		TradeRequests.requestComboWithTick(
				this.activity.currentStock.getCodeInfo(),
				this.activity.comboTypes,
				this.activity.rowCount + 1, null,
				this.activity.handler,
				(short) this.activity.timeToIndex(this.activity.startTimeEdit
						.getText().toString()), this.activity.tickIndex);
	}

	@Override
	public void increase(short steps) {
		this.activity.tickIndex += steps;
		requestTickData();
	}

	@Override
	public void decrease(short steps) {
		this.activity.tickIndex -= steps;
		requestTickData();
	}
}
