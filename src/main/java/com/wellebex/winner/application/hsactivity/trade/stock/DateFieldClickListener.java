/*
 * Shared click handler: the search button calls activity.isSimpleMode(), and any other view must
 * be an EditText, stored as inputEdit so DateSetListener fills it once dialog 4 returns a date.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.View;
import android.widget.EditText;

import com.wellebex.stockwinner.zyjys.R;

class DateFieldClickListener implements View.OnClickListener {

	TradeWithDateActivity activity;
	
	DateFieldClickListener(TradeWithDateActivity activity)
	{
		super();
		this.activity=activity;
	}

	public void onClick(View view) {
		if (view.getId() == R.id.search_btn) {
			activity.isSimpleMode();
		} else {
			activity.inputEdit = (EditText) view;
			activity.showDialog(4);
		}
	}

}
