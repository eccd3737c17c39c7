/*
 * Switches the bill screen's date field between the full selected date and only its first six
 * characters as the check box is ticked or cleared.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.widget.CompoundButton;

class BillCheckBoxListener implements CompoundButton.OnCheckedChangeListener {

	final BillActivity activity;

	BillCheckBoxListener(BillActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.dateEditText.setText(activity.selectedDate);
		} else {
			// selectedDate must hold at least six characters; a yyyyMMdd value keeps just its year
			// and month.
			activity.dateEditText.setText(activity.selectedDate.subSequence(0,
					6));
		}

	}

}
