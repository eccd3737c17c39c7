/*
 * Reacts to spinner selection on a RepurchaseBuchangView by switching its extra-price input and
 * its add button.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.view.View;
import android.widget.AdapterView;

class RepurchaseBuchangSelectListener implements AdapterView.OnItemSelectedListener {
		final RepurchaseBuchangView buchangView;

		RepurchaseBuchangSelectListener(RepurchaseBuchangView buchangview) {
			super();
			buchangView = buchangview;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long rowid) {
			// Position 0 locks the additional price input and shows the add button; any other
			// position unlocks the input and hides the button.
			if(position == 0){
				buchangView.additionalPriceEdit.setEnabled(false);
				buchangView.addButton.setVisibility(View.VISIBLE);
			}else{
				buchangView.additionalPriceEdit.setEnabled(true);
				buchangView.addButton.setVisibility(View.GONE);
			}
			// The price text is cleared on each selection handled here, so a value typed for one
			// choice does not carry over to another.
			buchangView.additionalPriceEdit.setText("");

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}
