/*
 * Forwards a list row click to the table list page's onItemClicked with only the adapter position;
 * the view and row id are dropped.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;
import android.widget.AdapterView;

class TableListItemClickListener implements AdapterView.OnItemClickListener {
	final WinnerTradeTableListPage page;
	
	TableListItemClickListener(WinnerTradeTableListPage page){
		this.page = page;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index,
			long arg3) {
		page.onItemClicked(index);
	}
}
