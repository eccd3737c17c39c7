/*
 * Maps the dialog's prev and next buttons to moveDate(-1) and moveDate(1); clicks from any other
 * view id are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class TrendButtonListener implements View.OnClickListener {
	final HistoryTrendDialog owner;

	TrendButtonListener(HistoryTrendDialog target) {
		owner = target;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.histroy_trend_prev:
			owner.moveDate(-1);
			break;
		case R.id.histroy_trend_next:
			owner.moveDate(1);
			break;
		}
	}

}
