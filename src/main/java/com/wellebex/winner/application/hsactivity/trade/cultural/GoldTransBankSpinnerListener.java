/*
 * When a bank is picked on the transfer screen, it refills the account spinner with the accounts
 * in the apply's bankQuery that share the chosen bank's number.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeField;

class GoldTransBankSpinnerListener implements AdapterView.OnItemSelectedListener {
	final GoldTransApply apply;

	GoldTransBankSpinnerListener(GoldTransApply apply) {
		this.apply = apply;
	}

	public void onItemSelected(AdapterView<?> adapterview, View view, int i,
			long l) {
		ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(
				apply.getContext(),
				android.R.layout.simple_spinner_item);
		// Assumes that spinner positions line up with the bankQuery rows. The cursor is moved here
		// and afterwards stays past the end.
		apply.bankQuery.setIndex(i);
		String s = apply.bankQuery.getBankNo();
		// Without rewinding, nextRow would go on from the selected row and leave out the accounts
		// before it.
		apply.bankQuery.beforeFirst();
		while (apply.bankQuery
				.nextRow()) {
			if (s.equals(apply.bankQuery.getBankNo())) {
				arrayadapter.add(apply.bankQuery.getBankAccount());
			}
		}
		// Installing a new adapter replaces any earlier account list and selection.
		arrayadapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 apply.getEntrustPage()
				.getSpinner(TradeField.account).setAdapter(
						arrayadapter);
	}

	public void onNothingSelected(AdapterView<?> adapterview) {
	}
}
