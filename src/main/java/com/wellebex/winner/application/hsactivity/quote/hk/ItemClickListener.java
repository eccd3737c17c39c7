/*
 * Opens the stock detail screen for the H-share of the clicked AHView row, found by using the id
 * as the adapter index.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.util.ActivityNavigator;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final AHView view;

	ItemClickListener(AHView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position,
			long id) {
		AHItem item = (AHItem) view.adapter.getItem((int) id);
		QuoteItem stock = item.getHStock();
		// Stores the current page's whole H-share list on the application before opening the
		// clicked stock.
		WinnerApplication.getInstance().setItemList(view.hList);
		ActivityNavigator
				.openStockDetail((Activity) view.getContext(), stock);
	}
}
