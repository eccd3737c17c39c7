/*
 * Receives stock data loaded by the list view and hands it to its HomeNewsComponent. Items and
 * codes replace myStocks and codeList, AutoPushManager.update is called with the owner, and the
 * event id becomes pendingEventId so that later fields replies match this load. The tab is then
 * redrawn on the UI thread.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.autopush.AutoPushManager;
import com.wellebex.winner.application.widget.OnDataLoadedListener;
import com.wellebex.winner.model.QuoteItem;

import java.util.ArrayList;
import java.util.List;

class IndexStockCallback implements OnDataLoadedListener {

	final HomeNewsComponent owner;

	IndexStockCallback(HomeNewsComponent owner) {
		this.owner = owner;
	}

	@Override
	public void onDataLoaded(List<QuoteItem> items, ArrayList<CodeInfo> codes, int eventId) {
		owner.myStocks = items;
		owner.codeList = codes;
		AutoPushManager.update(owner);
		owner.pendingEventId = eventId;
		owner.notifyDataChanged();
	}
}
