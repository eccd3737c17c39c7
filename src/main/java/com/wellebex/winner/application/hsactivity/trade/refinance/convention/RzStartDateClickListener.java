/*
 * Opens ConventionRzActivity's date picker for the start date field. initData attaches this
 * listener to the start date text view, so tapping that view opens the picker.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

/**
 * 融资开始日期选择
 */
class RzStartDateClickListener implements View.OnClickListener {

	final ConventionRzActivity activity;

	RzStartDateClickListener(ConventionRzActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDatePicker(TradeField.start_date);
	}
}
