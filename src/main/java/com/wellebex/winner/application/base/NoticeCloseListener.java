/*
 * Close button handler that dismisses the owner's popup; the shown flag still blocks it from
 * reappearing.
 */
package com.wellebex.winner.application.base;

import android.view.View;

class NoticeCloseListener implements View.OnClickListener {
	final HomeNoticeDialog owner;

	NoticeCloseListener(HomeNoticeDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
	}
}
