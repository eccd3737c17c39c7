/*
 * Keeps the activity's period toggle buttons as a single choice and switches the activity to the
 * clicked period.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.graphics.Color;
import android.view.View;
import android.widget.ToggleButton;

class PeriodClickListener implements View.OnClickListener {

	final KlineActivity activity;
	PeriodClickListener(KlineActivity activity_)
	{
		activity = activity_;
	}
	@Override
	public void onClick(View v) {
		ToggleButton button = (ToggleButton) v;
		if (null != activity.currToggleButton) {
			if (activity.currToggleButton.getId() != v.getId()) {
				activity.currToggleButton.setChecked(false);
				activity.currToggleButton.setTextColor(Color.WHITE);
			} else {
				// A repeat click on the current button has just unchecked it, so it is checked
				// again.
				button.setChecked(true);
			}
		}
		activity.currToggleButton = button;
		activity.currToggleButton.setTextColor(Color.BLACK);
		// The view id is passed on as the period key.
		activity.changePeriod(v.getId());
	}

}
