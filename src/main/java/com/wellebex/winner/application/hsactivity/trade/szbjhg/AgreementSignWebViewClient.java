/*
 * Web view client for the agreement page. It keeps link navigation inside the same WebView by
 * loading each requested URL in it.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementSignWebViewClient extends WebViewClient {

	final AgreementSignEntrustView view;

	AgreementSignWebViewClient(AgreementSignEntrustView _view) {
		view = _view;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		webView.loadUrl(url);
		return false;
	}
}
