/*
 * Opens ConventionRzActivity's date picker for the end date field. initData attaches this listener
 * to the end date text view, so tapping that view opens the picker.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 融资结束日期选择
 */
class RzEndDateClickListener implements View.OnClickListener {

	final ConventionRzActivity activity;

	RzEndDateClickListener(ConventionRzActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDatePicker(TradeField.end_date);
	}
}
