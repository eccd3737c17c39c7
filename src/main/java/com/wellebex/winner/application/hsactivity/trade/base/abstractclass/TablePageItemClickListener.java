/*
 * Forwards a list row click to the table page's onItemClicked, which opens the detail for that
 * position; the view and row id are unused.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;
import android.widget.AdapterView;

class TablePageItemClickListener implements AdapterView.OnItemClickListener {
	final WinnerTradeTablePage page;
	
	TablePageItemClickListener(WinnerTradeTablePage page){
		this.page = page;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index,
			long arg3) {
		page.onItemClicked(index);
	}
}
