/*
 * Switches a TradeFenshiChiCangView between its two panes: a click on the view whose id matches
 * fenshiTab shows the fenshi pane, and a click on any other view shows the chicang pane.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.view.View;

class ChiCangClickListener implements View.OnClickListener {

	ChiCangClickListener(TradeFenshiChiCangView view) {
		this.view = view;
	}

	final TradeFenshiChiCangView view;

	@Override
	public void onClick(View v) {
		if (v.getId() == view.fenshiTab.getId()) {
			view.showFenshi();
		} else {
			view.showChicang();
		}
	}

}
