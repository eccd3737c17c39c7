/*
 * On click, passes the RepurchasePersonView's context and its end-date field to
 * StringUtils.showDatePicker.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.view.View;

import com.wellebex.winner.util.StringUtils;

 class RepurchasePersonClickListener implements View.OnClickListener {
	 
	final RepurchasePersonView personView;

	 RepurchasePersonClickListener(RepurchasePersonView personview) {
		super();
		personView = personview;
	}

	@Override
	public void onClick(View v) {
			StringUtils.showDatePicker(personView.context, personView.endDateEdit);
	}
}
