/*
 * Handles a tap on a fund row in FundCompanyDetailView, with the row index read from the view's
 * Integer tag and used to move the shared query cursor before any field is read.
 */
package com.wellebex.winner.application.hsactivity.quote.fund;

import android.content.Intent;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.winner.application.hsactivity.base.items.ActionSheet;
import com.wellebex.winner.util.ForwardUtils;
import com.wellebex.winner.util.StringUtils;

class FundRowClickListener implements View.OnClickListener {

	final FundCompanyDetailView view;

	FundRowClickListener(FundCompanyDetailView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		MacsFundInCompanyQuery query = (MacsFundInCompanyQuery) this.view.packet;
		int row = ((Integer) v.getTag()).intValue();
		query.setIndex(row);
		// Rows with an empty fund code are routed by fund name; each name test runs on its own,
		// and a name matching none of them does nothing.
		if ("".equals(query.getFundCode())) {
			String str = query.getFundName();
			Intent intent = new Intent();
			if ("泉友利".equals(str)) {
				ForwardUtils.forward(view.getContext(), "1-21-11", intent);
			}
			if ("金添利".equals(str)) {
				ForwardUtils.forward(view.getContext(), "1-21-5", intent);
			}
			if (("慧财宝".equals(str)) || ("惠存宝".equals(str)) || ("易精灵".equals(str))) {
				StringUtils.openUrl("app_url_shbank", view.getContext());
			}

		} else {
			// Rows with a code get a three-item action sheet; FundOperationItemListener keeps the
			// row so it can move the cursor back when an item is chosen.
			ActionSheet actionSheet = new ActionSheet(view.getContext());
			String[] items = { "申购", "认购", "赎回" };
			actionSheet.setItems(items, new FundOperationItemListener(this, query, row));
			actionSheet.show(v);
		}
	}
}
