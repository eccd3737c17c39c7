/*
 * Shows the owner's popup when a page finishes loading, unless a load error was reported first;
 * the error flag is never reset, so a single failure blocks display for this client.
 */
package com.wellebex.winner.application.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NoticeWebViewClient extends WebViewClient {
	
	private boolean loadError;
	
	final HomeNoticeDialog owner;

	public NoticeWebViewClient(HomeNoticeDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if(!loadError) {
			owner.showPopup();
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		
		loadError = true;
	}

	
	
}
