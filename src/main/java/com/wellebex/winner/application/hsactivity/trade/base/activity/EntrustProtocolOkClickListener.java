/*
 * Click handler that calls onPrepare on the EntrustProtocolActivity only for the view whose id is
 * R.id.trade_ok_btn; clicks from any other view do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class EntrustProtocolOkClickListener implements View.OnClickListener {

	final EntrustProtocolActivity activity;

	EntrustProtocolOkClickListener(EntrustProtocolActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trade_ok_btn:
			activity.onPrepare();
			break;
		}
	}

}
