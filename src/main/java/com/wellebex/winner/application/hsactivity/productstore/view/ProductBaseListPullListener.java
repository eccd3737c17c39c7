/*
 * Turns pull gestures on a ProductBaseListView into paging: onRefresh steps back one page unless
 * offset is 0, and onRefreshFinished steps forward while hasNextPage is set. Both clear paused
 * before loading, so a paused list still pages; for example, offset 40 with pageSize 20 goes back
 * to 20.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

import com.wellebex.winner.application.widget.RefreshCallback;

class ProductBaseListPullListener implements RefreshCallback {
    
    final ProductBaseListView listView;

    ProductBaseListPullListener(ProductBaseListView listView) {
        this.listView = listView;
    }

    @Override
    public void onRefresh() {
        if(listView.offset != 0)
    	{
    		listView.offset -= listView.pageSize;
    		listView.paused = false;
    		listView.loadPage(listView.offset);
    	}
    }

    @Override
    public void onRefreshFinished() {
    	if(listView.hasNextPage)
		{
			listView.offset = (short) (listView.offset + listView.pageSize);
			listView.paused = false;
			listView.loadPage(listView.offset);
		}
    }
}
