/*
 * Opens the agreement dialog when a view is clicked. It looks up the entry stored in the entrust
 * view's agreements under the clicked view's id and passes that entry's first two strings to
 * showAgreementDialog.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;

// 合同点击事件
class AgreementSignClickListener implements View.OnClickListener {

	final AgreementSignEntrustView view;

	AgreementSignClickListener(AgreementSignEntrustView entrustview) {
		view = entrustview;
	}

	@Override
	public void onClick(View v) {
		String[] data = null;
		if (view.agreements != null && view.agreements.size() > 0) {
			data = view.agreements.get(v.getId());
			// A missing entry, or one with fewer than two strings, leaves the click with no
			// effect.
			if (data != null && data.length >= 2) {

				view.showAgreementDialog(data[0], data[1]);
			}
		}
	}
}
