/*
 * Click listener for the quote query tabs. It reads the tapped view's Integer tag as a dataset
 * index, moves currentQuery to that index, and rebuilds the paging listeners for it.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.view.View;

class QuoteQueryTabClickListener implements View.OnClickListener {

    final NewthridmarketQuoteQueryActivity activity;

    QuoteQueryTabClickListener(NewthridmarketQuoteQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A tag that is not an Integer throws ClassCastException.
        activity.datasetIndex = (Integer) v.getTag();
        activity.currentQuery.setIndex(activity.datasetIndex);
        activity.setupPagingListeners();
    }

}
