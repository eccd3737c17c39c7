/*
 * Loads each clicked link in the buy-entrust WebView itself by calling loadUrl on that view, then
 * returns false.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyEntrustWebViewClient extends WebViewClient {
    BuyEntrustWebViewClient(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

    final BuyEntrustActivity activity;
}
