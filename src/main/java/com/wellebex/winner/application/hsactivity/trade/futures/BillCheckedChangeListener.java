/*
 * Radio group listener for the bill screen that keeps the activity but does nothing when the
 * checked button changes.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.widget.RadioGroup;

class BillCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final BillActivity activity;

	BillCheckedChangeListener(BillActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

}
