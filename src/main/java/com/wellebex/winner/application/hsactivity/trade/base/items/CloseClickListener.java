/*
 * Click listener that dismisses the DetailPopupWindow it was given, used for that window's close
 * button.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final DetailPopupWindow owner;

	CloseClickListener(DetailPopupWindow parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();

	}
}
