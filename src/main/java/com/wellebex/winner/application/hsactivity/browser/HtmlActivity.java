/*
 * Shows one web page in a WebView: initData reads the address and title from the launching intent,
 * shows a progress indicator and starts loading, and HtmlWebViewClient dismisses the indicator
 * when a page finishes.
 */
package com.wellebex.winner.application.hsactivity.browser;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public class HtmlActivity extends AbstractActivity {
	private WebView webView;
	private String title = null;

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.html_activity);
		webView = (WebView) findViewById(R.id.help_contents);
		webView.setWebViewClient(new HtmlWebViewClient(this));
		webView.getZoomControls();
		WebSettings seting = webView.getSettings();
		seting.setJavaScriptEnabled(true);
		seting.setBuiltInZoomControls(true);
		String url = getIntent().getStringExtra("key_url");
		title = getIntent().getStringExtra("activity_title_key");
		// A missing key_url extra falls back to a fixed default address.
		url = url == null ? "http://www.baidu.com" : url;
		showProgress();
		webView.loadUrl(url);
	}

	@Override
	public CharSequence getTitleText() {
		// Uses the activity_title_key extra when the intent had one, else the base class title.
		return title == null ? super.getTitleText() : title;
	}
}
