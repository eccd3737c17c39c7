/*
 * Click handler that starts the submit flow through onBeforeSubmit, but only for the view whose id
 * is R.id.trade_ok_btn; clicks from any other view do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class EntrustBusinessOkClickListener implements View.OnClickListener {

	final EntrustBusinessActivity activity;

	EntrustBusinessOkClickListener(EntrustBusinessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trade_ok_btn:
			activity.onBeforeSubmit();
			break;
		}
	}

}
