/*
 * Handles link clicks in the protocol page's WebView by calling loadUrl with the clicked address
 * on that same view and returning false.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BuyEntrustProtocolUrlWebViewClient extends WebViewClient {
    BuyEntrustProtocolUrlWebViewClient(BuyEntrustProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

    final BuyEntrustProtocolActivity activity;
}
