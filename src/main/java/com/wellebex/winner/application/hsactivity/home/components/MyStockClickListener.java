/*
 * Opens the detail screen for a clicked stock row of HomeMyStockComponent, after first handing the
 * component's whole stockItems list to the application with setItemList.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.List;

class MyStockClickListener implements View.OnClickListener {

	final HomeMyStockComponent owner;

	MyStockClickListener(HomeMyStockComponent owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Clicks on other views, or on rows without a quote, do nothing.
		if (v instanceof HomeMyStockView) {
			QuoteItem item = ((HomeMyStockView) v).getQuote();
			if (item != null) {
				List<QuoteItem> temp = owner.stockItems;

				WinnerApplication.getInstance().setItemList(temp);

				ActivityNavigator.openStockDetail(owner.activity, item);
			}
		}
	}

}
