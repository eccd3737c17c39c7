/*
 * Reports a tap on a TradeReportAdapter container by passing its tag, a contract code, to the
 * adapter's callback. Taps are ignored when no callback is set or the tag is empty.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.text.TextUtils;
import android.view.View;

class TradeReportClickListener implements View.OnClickListener {

	TradeReportClickListener(TradeReportAdapter owner) {
		this.owner = owner;
	}

	final TradeReportAdapter owner;

	@Override
	public void onClick(View v) {
		if (owner.callback != null) {
			// getTag must not be null here; TradeReportAdapter sets a tag on both containers
			// before it attaches this listener.
			String tag = v.getTag().toString();
			if(!TextUtils.isEmpty(tag)){
				owner.callback.onTabSelected(tag);
			}
		}
	}

}
