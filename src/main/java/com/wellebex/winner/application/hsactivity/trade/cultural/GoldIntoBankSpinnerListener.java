/*
 * When a bank is picked, it rebuilds the account spinner so that it lists only that bank's
 * accounts. It reads through the activity's shared bankQuery cursor.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class GoldIntoBankSpinnerListener implements AdapterView.OnItemSelectedListener {
	final GoldIntoApplyActivity activity;

	GoldIntoBankSpinnerListener(GoldIntoApplyActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> adapterView, View view, int i,
			long l) {
		ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(
				activity.getContext(),
				android.R.layout.simple_spinner_item);
		// The spinner position is used as the row index, so the bank spinner's items must be in
		// the same order as the rows of bankQuery.
		activity.bankQuery.setIndex(i);
		String s = activity.bankQuery.getBankNo();
		// Rewinds the cursor so that nextRow visits every row. Afterwards the cursor is left past
		// the last row, not on the selected one.
		activity.bankQuery.beforeFirst();
		while (activity.bankQuery.nextRow()) {
			if (s.equals(activity.bankQuery.getBankNo())) {
				arrayadapter.add(activity.bankQuery.getBankAccount());
			}
		}
		arrayadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// A new adapter is installed on each selection, which drops the account previously chosen.
		activity.getEntrustPage()
				.getSpinner(TradeField.account)
				.setAdapter(arrayadapter);
	}

	public void onNothingSelected(AdapterView<?> adapterview) {

	}
}
