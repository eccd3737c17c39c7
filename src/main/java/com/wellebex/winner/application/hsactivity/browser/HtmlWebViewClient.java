/*
 * Keeps HtmlActivity's followed links inside its WebView and hides its progress indicator when a
 * page finishes.
 */
package com.wellebex.winner.application.hsactivity.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HtmlWebViewClient extends WebViewClient {
	final HtmlActivity activity;

	HtmlWebViewClient(HtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.dismissProgress();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true after loading here keeps the link from being handed to another app.
		view.loadUrl(url);
		return true;
	}
}
