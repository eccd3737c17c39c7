/*
 * When a link is clicked in the buy-entrust WebView, it passes the URL to loadUrl on the same view
 * and returns false.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyEntrustUrlWebViewClient extends WebViewClient {
    BuyEntrustUrlWebViewClient(BuyEntrustActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

    final BuyEntrustActivity activity;
}
