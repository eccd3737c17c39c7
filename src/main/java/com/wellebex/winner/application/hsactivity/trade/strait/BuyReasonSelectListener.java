/*
 * Reacts to a choice in the reason spinner by switching the maximum-amount label. One specific
 * reason blanks the maximum to "- -" and shows the entrust confirmation; any other reason
 * recalculates it through updateMaxAmount.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class BuyReasonSelectListener implements AdapterView.OnItemSelectedListener {
	final StraitBuyActivity activity;

	BuyReasonSelectListener(StraitBuyActivity act) {
		activity = act;
	}

	@Override
	public void onItemSelected(AdapterView<?> spinner, View view, int item,
			long id) {
		// The text comes from the reason spinner fetched from the activity, not from the spinner
		// or position passed in.
		if (activity.getSpinner(TradeField.reason).getSelectedItem().toString()
				.equals("\u8ba2\u7acb")) {
			activity.setFieldText(TradeField.maxcanlable, "\u6700\u5927\u53ef\u8ba2");
			activity.setFieldText(TradeField.maxcanamount, "- -");
			activity.showEntrustConfirm();
		} else {
			activity.setFieldText(TradeField.maxcanlable, "\u6700\u5927\u53ef\u8f6c");
			activity.updateMaxAmount();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
