/*
 * Disables the head view's pull refresh while the K-line view reports its switch as on, and
 * enables it again when the switch is off.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

class DisplayToggleListener implements KlineDataListener {
	final KlineActivity activity;

	DisplayToggleListener(KlineActivity activity_) {
		activity = activity_;
	}

	@Override
	public void onSwitchChanged(boolean value) {
		if (value) {
			activity.headView.setRefreshEnabled(false);
		} else {
			activity.headView.setRefreshEnabled(true);
		}
	}

}
