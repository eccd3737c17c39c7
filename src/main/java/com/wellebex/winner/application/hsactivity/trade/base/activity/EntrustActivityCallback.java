/*
 * Forwards the trade entry view's callbacks to an EntrustActivity. A reset clears the current
 * stock with the flag false, and a ready quote becomes the activity's stock. Code, price and
 * amount selections go to onSubmitPrice, checkPrice and onAfterSubmit respectively.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.application.hsactivity.trade.items.TradeViewCallback;
import com.wellebex.winner.model.QuoteItem;

/**
 * 委托界面回调
 */
class EntrustActivityCallback implements TradeViewCallback {

	final EntrustActivity activity;

	EntrustActivityCallback(EntrustActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReset() {
		activity.clearStock(false);
	}

	@Override
	public void onQuoteReady(QuoteItem quotrItem) {
		activity.setStock(quotrItem);
	}

	@Override
	public void onCodeSelected(String code) {
		activity.onSubmitPrice(code);
	}

	@Override
	public void onPriceSelected(String price) {
		activity.checkPrice(price);
	}

	@Override
	public void onAmountSelected(String amount) {
		activity.onAfterSubmit(amount);
	}

}
