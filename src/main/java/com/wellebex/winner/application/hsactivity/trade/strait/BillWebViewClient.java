/*
 * Keeps page navigation inside the activity's WebView and hides the progress indicator each time a
 * page finishes loading.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BillWebViewClient extends WebViewClient {

	final StraitBillActivity activity;

	BillWebViewClient(StraitBillActivity act) {
		activity = act;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.dismissProgress();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells WebView the app has handled the URL itself, so the loadUrl call
		// above opens it in this same view.
		return true;
	}
}
