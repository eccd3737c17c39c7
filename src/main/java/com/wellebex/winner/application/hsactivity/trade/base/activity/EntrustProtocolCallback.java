/*
 * Forwards the protocol entry view's callbacks to EntrustProtocolActivity. A reset calls
 * resetState(false), and a ready quote becomes the activity's stock. A selected code goes to
 * onPriceChanged and a selected price goes to checkPrice.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.items.ProtocolViewCallback;
import com.wellebex.winner.model.QuoteItem;

class EntrustProtocolCallback implements ProtocolViewCallback {

	final EntrustProtocolActivity activity;

	EntrustProtocolCallback(EntrustProtocolActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReset() {
		activity.resetState(false);
	}

	@Override
	public void onQuoteReady(QuoteItem quoteItem) {
		activity.setStock(quoteItem);
	}

	@Override
	public void onCodeSelected(String code) {
		activity.onPriceChanged(code);
	}

	@Override
	public void onPriceSelected(String price) {
		activity.checkPrice(price);
	}

}
