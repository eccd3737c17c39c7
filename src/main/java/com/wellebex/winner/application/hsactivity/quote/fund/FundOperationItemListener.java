/*
 * Handles a choice from the operation action sheet built by FundRowClickListener. The chosen
 * position picks one of three forward targets, and the saved row's fund code goes out as the
 * "fund_code" extra from the list view's context.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.winner.application.hsactivity.base.items.ItemChoiceListener;
import com.wellebex.winner.util.ForwardUtils;

class FundOperationItemListener implements ItemChoiceListener {

	final FundRowClickListener parent;
	final MacsFundInCompanyQuery query;
	final int row;


	FundOperationItemListener(FundRowClickListener parent, MacsFundInCompanyQuery query, int row) {
		this.parent = parent;
		this.query = query;
		this.row = row;
	}

	@Override
	public void onItemChoice(int idx) {
		String resId = null;
		// Positions follow the order of the items array in FundRowClickListener; any position
		// outside 0 to 2 leaves resId null, so nothing opens.
		switch (idx) {
		case 0:
			resId = "1-21-5-2";
			break;
		case 1:
			resId = "1-21-5-1";
			break;
		case 2:
			resId = "1-21-5-3";
			break;
		}
		if (resId != null) {
			Intent intent = new Intent();
			// the row tapped: drawing the list's rows moves the shared cursor
			query.setIndex(row);
			intent.putExtra("fund_code", query.getFundCode());
			ForwardUtils.forward(parent.view.getContext(), resId, intent);
		}

	}
}
