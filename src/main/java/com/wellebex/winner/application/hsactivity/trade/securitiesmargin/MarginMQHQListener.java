package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.items.TradeActionListener;

/**
 * Trade action listener: the action submits entrustView3, and reset calls entrustView3's reset
 * with false.
 */
class MarginMQHQListener implements TradeActionListener {
	final MarginMQHQActivity activity;

	MarginMQHQListener(MarginMQHQActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction() {
		activity.entrustView3.submitEntrust();
	}

	@Override
	public void onReset() {
		activity.entrustView3.reset(false);
	}

}
