/*
 * Runs after a logout confirmation: it shows a toast saying logout succeeded, then refreshes the
 * trade activity; the button pressed is not checked.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.DialogInterface;

import com.wellebex.winner.util.StringUtils;

class TradeActivityLogoutListener implements DialogInterface.OnClickListener {

	final TradeAbstractActivity activity;

	TradeActivityLogoutListener(TradeAbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StringUtils.showToast("注销成功");
		activity.refresh();
	}
}
