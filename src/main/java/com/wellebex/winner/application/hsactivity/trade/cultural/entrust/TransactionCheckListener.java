/*
 * Keeps at most one row checked in the transactions list. Checking a box clears all rows and
 * selects that one, unchecking deselects it, and the list then redraws.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.widget.CompoundButton;

class TransactionCheckListener implements CompoundButton.OnCheckedChangeListener {

		final SelectedTransactionsView view;

		TransactionCheckListener(SelectedTransactionsView v) {
			view = v;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {

			// The position comes from the button's Integer tag, which the row view must set before
			// this fires.
			int position = (Integer) buttonView.getTag();
			if (isChecked) {				
				view.adapter.clearCheckedRows();
				view.adapter.selectRow(position, null);
			} else {
				view.adapter.unselectRow(position, null);
			}

			view.adapter.notifyDataSetChanged();

		}
	}
