package com.wellebex.winner.application.hsactivity.quote.tick;

import com.wellebex.winner.net.TradeRequests;

class PriceStepListener implements StepListener {

	final ChengjiaomingxiActivity activity;

	PriceStepListener(final ChengjiaomingxiActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each step clears the visible ticks and asks again for visibleCount+1 records from the start
	 * time at the new page offset.
	 */
	private void requestTickData() {
		this.activity.showProgress();
		this.activity.tickView.clearItems();

		TradeRequests.requestComboWithTick(
				this.activity.currentStock.getCodeInfo(),
				this.activity.typeList,
				this.activity.visibleCount + 1, null,
				this.activity.requestHandler,
				(short) this.activity.timeToIndex(this.activity.startTimeInput
						.getText().toString()), this.activity.pageOffset);
	}

	@Override
	public void increase(short steps) {
		// The offset changes before the request is sent, so the request uses the updated page.
		this.activity.pageOffset += steps;
		requestTickData();
	}

	@Override
	public void decrease(short steps) {
		this.activity.pageOffset -= steps;
		requestTickData();
	}
}
