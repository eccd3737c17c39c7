/*
 * Turns taps on the next and previous navigation buttons into loadPage calls one page after or
 * before currentPage; other view ids do nothing.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class NavButtonClickListener implements View.OnClickListener {

	private final FundCompanyDetailActivity activity;

	NavButtonClickListener(FundCompanyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.nav_next_btn) {
			activity.loadPage(activity.currentPage + 1);
		} else if (v.getId() == R.id.nav_pre_btn) {
			activity.loadPage(activity.currentPage - 1);// 指定加载哪一页
		}
	}

}
