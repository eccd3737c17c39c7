/*
 * Keeps navigation inside the desktop WebView: every link the page follows is loaded into the same
 * view, and returning true tells the WebView the load is handled.
 */
package com.wellebex.winner.application.hsactivity.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DesktopWebViewClient extends WebViewClient{
	final DesktopWebPageActivity activity;
	DesktopWebViewClient(DesktopWebPageActivity arg){
		this.activity = arg;
	}
	@Override  
    public boolean shouldOverrideUrlLoading(WebView view, String url) {  
        view.loadUrl(url);  
        return true;  
    }
}
