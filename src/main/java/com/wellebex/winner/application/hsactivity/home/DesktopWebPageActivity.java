/*
 * Shows one full-screen WebView that opens the address stored under the config key
 * "desktop_weburl", with JavaScript and built-in zoom enabled and link taps kept inside the view
 * by DesktopWebViewClient. The title is the caption of page item "2-15", or a fixed fallback
 * string when no such item is found.
 */
package com.wellebex.winner.application.hsactivity.home;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.data.model.FunctionItem;

/***
 * 个性化桌面,使用webview
 * 
 *
 */
public class DesktopWebPageActivity extends AbstractActivity{

	private WebView webView;
	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.desktop_webpage_activity);
		webView=(WebView) findViewById(R.id.desktop_webview);
		// Set before loadUrl so that redirects and link taps on the first page already go through
		// this client.
		webView.setWebViewClient(new DesktopWebViewClient(this));
		webView.getZoomControls();  
        WebSettings wSet = webView.getSettings();  
        wSet.setJavaScriptEnabled(true);  
        wSet.setBuiltInZoomControls(true); 
        
		String deskTopUrl = WinnerApplication.getInstance().getConfigManager().getConfig("desktop_weburl");
		webView.loadUrl(deskTopUrl);
	}

	@Override
	public CharSequence getTitleText() {
		FunctionItem weiKeModel = WinnerApplication.getInstance().getDataManager().findPage("2-15");
		if(weiKeModel != null){
			return weiKeModel.getCaption();
		}else{
			return "URL\u8df3\u8f6c";
		}
	}

}
