/*
 * Opens the owning activity's date picker for the start date field whenever the view it is
 * attached to is clicked. The activity is stored once, at construction.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 融券开始日期选择
 */
class RqStartDateClickListener implements View.OnClickListener {

	final ConventionRqActivity activity;

	RqStartDateClickListener(ConventionRqActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDatePicker(TradeField.start_date);
	}
}
