/*
 * Keeps link navigation in the protocol screen's WebView by loading the requested address into
 * that view and returning false.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyEntrustProtocolWebViewClient extends WebViewClient {
    BuyEntrustProtocolWebViewClient(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

    final BuyEntrustProtocolActivity activity;
}
