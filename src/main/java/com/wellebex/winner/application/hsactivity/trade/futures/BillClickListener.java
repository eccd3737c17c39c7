/*
 * Handles the bill screen's buttons: the confirm button sends a request built from the current
 * day's start and end date strings, with replies going to the activity's resultHandler, and any
 * other clicked view runs the activity's bill query.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.Calendar;

class BillClickListener implements View.OnClickListener {
	final BillActivity activity;

	BillClickListener(BillActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (v.getId() == R.id.confirmzhangdan_btn) {
			Calendar cd = Calendar.getInstance();

			TradeRequests.requestUnsupportedPair(
					StringUtils.formatStartDate(cd), StringUtils.formatEndDate(cd),
					activity.resultHandler);
		} else {
			activity.queryBill();
		}
	}
}
