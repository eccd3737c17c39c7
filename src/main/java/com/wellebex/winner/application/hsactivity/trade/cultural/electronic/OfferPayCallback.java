/*
 * Forwards entrust view events to OfferPayActivity: readiness starts the add-price and quote
 * requests, a resolved stock becomes codeInfo, and an account change reruns the earnest-money
 * query with the account string.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import com.wellebex.winner.model.QuoteItem;

class OfferPayCallback implements ElectronicEntrustCallback {
    final OfferPayActivity activity;

    OfferPayCallback(OfferPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        activity.requestAddPriceCode();
        // Sends nothing unless onStockResolved has already set codeInfo.
        activity.requestNewPriceCode();
    }

    @Override
    public void onStockResolved(QuoteItem info) {
        activity.codeInfo = info;
    }

    @Override
    public void onAccountChanged(String stockAccount) {
        activity.requestSavePriceCode(stockAccount);
    }
}
