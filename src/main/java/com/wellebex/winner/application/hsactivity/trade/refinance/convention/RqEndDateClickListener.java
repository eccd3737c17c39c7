/*
 * Opens the owning activity's date picker for the end date field whenever the view it is attached
 * to is clicked. The activity is stored once, at construction.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 融券结束日期选择
 */
class RqEndDateClickListener implements View.OnClickListener {

	final ConventionRqActivity activity;

	RqEndDateClickListener(ConventionRqActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDatePicker(TradeField.end_date);
	}
}
