/*
 * Opens FundCompanyDetailView's detail dialog for the row index stored as an Integer tag on the
 * clicked view.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.view.View;

class FundItemClickListener implements View.OnClickListener {

	final FundCompanyDetailView view;

	FundItemClickListener(FundCompanyDetailView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.showDetailDialog(((Integer) v.getTag()).intValue());
	}

}
