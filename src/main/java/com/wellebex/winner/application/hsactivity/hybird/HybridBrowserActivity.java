package com.wellebex.winner.application.hsactivity.hybird;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.wellebex.hybrid.HybridView;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

/**
 * 使用Hybrid框架打开的界面.
 */
public class HybridBrowserActivity extends AbstractActivity {

	@Override
	public void closeActivity() {
		HybridView webView = (HybridView) findViewById(R.id.gapview);
		if (!webView.backHistory())
			super.closeActivity();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.info_hybrid_main_activity);
		HybridView webView = (HybridView) findViewById(R.id.gapview);
		// Black is put under backgroundColor in this activity's own intent.
		getIntent().putExtra("backgroundColor", Color.BLACK);

		Intent intent = getIntent();
		String url = null;

		// Activity id "1-18" takes its address from the site config key "web_url_info"; any
		// other id reads the "web_url" extra.
		if (intent.getStringExtra("activity_id").equals("1-18")) {
			url = getWinnerApplication().getRuntimeConfig()
					.getConfig("web_url_info");
		} else {
			url = intent.getStringExtra("web_url");
		}

		if (url == null || url.length() == 0) {
			finish();
		}
		// 本地页面映射到assets目录
		if (url != null && url.startsWith("localhost://")) {
			url = url.replace("localhost://", "file:///android_asset/www");
		}

		webView.loadUrl(url);
	}  
}
