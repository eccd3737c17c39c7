/*
 * Rebuilds the currency choice each time a bank is picked. The picked account's code becomes a
 * currency label in moneyTypeSpinner, and the raw code goes into activity.bankNameList at the same
 * position, which the query button later reads by spinner position; the currency row shows only
 * when a label was produced.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellebex.winner.util.CurrencyTypes;

import java.util.ArrayList;
import java.util.List;

class BankItemSelectedListener implements AdapterView.OnItemSelectedListener {
	
	BankPostBalanceActivity activity;

	BankItemSelectedListener(BankPostBalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
		// With no accounts loaded the position cannot be mapped, so the currency row and password
		// rows are left as they are.
		if (activity.bankAccounts == null) {
			return;
		}
		String selectedOption = ((TextView) view).getText().toString();
		List<String> labels = new ArrayList<String>();
		activity.bankNameList = new ArrayList<String>();
		// index is taken to line up with bankAccounts; the entry only counts if the tapped row's
		// text equals that account's short name.
		if (selectedOption.equals(activity.bankAccounts[index].getShortName())) {
			if (activity.bankAccounts[index].getCode() != null
					&& activity.bankAccounts[index].getCode().trim().length() > 0) {
				String s = CurrencyTypes.getCurrencyTypeName(activity.bankAccounts[index].getCode());
				if (s != null && s.trim().length() > 0) {
					labels.add(s);
					activity.bankNameList.add(activity.bankAccounts[index].getCode());
				}
			}
		}
		String[] labelArray;
		ArrayAdapter<String> adapter;
		// At most one entry can exist, so the spinner gets a single currency; an empty list hides
		// the row, and the password rows are refreshed in both cases.
		if (activity.bankNameList.size() > 0) {
			labelArray = new String[labels.size()];
			labels.toArray(labelArray);
			adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, labelArray);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			activity.moneyTypeSpinner.setAdapter(adapter);
			activity.moneyTypeRow.setVisibility(View.VISIBLE);
		} else {
			activity.moneyTypeRow.setVisibility(View.GONE);
		}
		activity.updatePasswordRows();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
}
