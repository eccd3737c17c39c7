/*
 * Re-requests all data through refreshData whenever the list's sort column or direction changes;
 * the column and title arguments are ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

class ActivitySortListener implements OnSortChangeListener {
	final StockBlockActivity activity;
	ActivitySortListener(StockBlockActivity activity){
		this.activity = activity;
	}
	@Override
	public void onSortChanged(int column, String sortTitle) {
		activity.refreshData();
	}	
}
