/*
 * Runnable that replaces whatever fills the host screen's finance area with an embedded fund
 * market page; QuanYouHuiActivity posts it to the UI thread from shouldHideHome.
 */
package com.wellebex.winner.application.hsactivity.brokers.fzzq;

import android.content.Intent;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;

class FundMarketLoader implements Runnable {
	final QuanYouHuiActivity activity;

	FundMarketLoader(QuanYouHuiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Cleared first so the fund page does not stack below the page shown before it.
		activity.financeLayout.removeAllViews();
		Intent intent = new Intent(activity, FundMarketActivity.class);
		intent.putExtra("isview", "true");
		intent.putExtra("bank", "0");
		intent.putExtra("activity_id", "1-17");
		activity.contentView = activity.startChildActivity("A", intent);
		activity.contentView.setBackgroundResource(R.drawable.bgd);
		activity.financeLayout.addView(activity.contentView, activity.layoutParams);
	}
}
