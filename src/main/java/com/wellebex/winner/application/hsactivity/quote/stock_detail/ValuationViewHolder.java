/*
 * Caches the price and date TextViews of one valuation row so that recycled rows skip
 * findViewById.
 */
package com.wellebex.winner.application.hsactivity.quote.stock_detail;

import android.widget.TextView;

class ValuationViewHolder {
	ValuationViewHolder(ValuationListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The owning adapter is stored here but is not read in this class.
	 */
	final ValuationListAdapter adapter;

	TextView priceView;
	TextView dateView;
}
