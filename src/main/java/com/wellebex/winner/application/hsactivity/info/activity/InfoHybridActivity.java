/*
 * Hosts a hybrid web view. It loads the "web_url" extra when one is given, and otherwise picks a
 * bundled asset page from the activity id. The title comes from the "title" extra, or else from
 * the menu entry for the activity id, or else from the base class. When needCheckTrade is set, the
 * page closes on resume whenever no user is logged in. The home button is wrapped with the web
 * view and the base home listener.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.wellebex.hybrid.HybridView;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.navigation.MenuConfig;
import com.wellebex.winner.util.ActivityNavigator;

public class InfoHybridActivity extends AbstractActivity {

	String title = null;
	boolean needCheckTrade = false;

	@Override
	public void initData(Bundle bundle) {
		setContentView(R.layout.info_hybrid_main_activity);
		HybridView hybridView = (HybridView) findViewById(R.id.gapview);
		Intent intent = this.getIntent();
		// Adds a white background color to the intent before anything below reads the extras.
		intent.putExtra("backgroundColor",Color.WHITE);
		needCheckTrade = intent.getBooleanExtra("need_check_trade",false);
		title = intent.getStringExtra("title");
		if (title == null) {
			String activityId = intent.getStringExtra("activity_id");
			if (activityId != null) {
				// The menu config supplies the name only when the intent has no title of its own.
				title = MenuConfig.getInstance().getItem(activityId).getName();
			}
		}
		String activityId = intent.getStringExtra("activity_id");
		String weburl = intent.getStringExtra("web_url");
		// A non-empty URL wins, with surrounding whitespace trimmed. Any id not listed below
		// leaves the view without a page.
		if (weburl != null && weburl.length() != 0) {
			hybridView.loadUrl(weburl.trim());
		} else {
			if (activityId.equals("1-24")) {
				hybridView
						.loadUrl("file:///android_asset/www/pazq/ANDROID/caopan/index.html");
			} else if (activityId.equals("1-25")) {
				hybridView
						.loadUrl("file:///android_asset/www/pazq/ANDROID/research/index.html");
			} else if (activityId.equals("1-93")) {
				hybridView
						.loadUrl("file:///android_asset/www/pazq/ANDROID/data/index.html");
			} else if (activityId.equals("1-34")) {
				hybridView
						.loadUrl("file:///android_asset/www/cpzx/mall/index.html");
			} else if (activityId.equals("1-33")) {
				if (WinnerApplication.getInstance().getStorage().getCurrentUser() == null) {
					ActivityNavigator.openPageWithLogin((Context) this, "my_info_login", (Intent) null);
					finish();
				}
				// Setting this flag makes onResume close the page whenever no user is logged in,
				// which also covers returning from the login page without signing in.
				this.needCheckTrade =true;
				hybridView
						.loadUrl("file:///android_asset/www/cpzx/information/account.html");
			}

		}

	}

	@Override
	public CharSequence getTitleText() {
		return title != null ? title : super.getTitleText();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The timeout, in milliseconds, is put on the intent before super.onCreate, so it is
		// already present for anything that reads it during creation.
		getIntent().putExtra("loadUrlTimeoutValue", 60000);// 60秒超时
		super.onCreate(savedInstanceState);
		HybridView hybridView = (HybridView) findViewById(R.id.gapview);
		View.OnClickListener listener = getHomeClickListener();
		ImageButton homeButton = (ImageButton)findViewById(R.id.home_button);
		// The home button gets a listener that holds both the web view and the base class's own
		// home listener.
		homeButton.setOnClickListener(new InfoHybridHomeClickListener(this,hybridView,listener));
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (needCheckTrade && WinnerApplication.getInstance().getStorage().getCurrentUser() == null) {
			finish();
		}
	}

}
