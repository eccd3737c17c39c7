/*
 * Product-store screen whose financeLayout shows either a three-tab paged view or an info page run
 * as an embedded activity. initData creates the LocalActivityManager and the paged view.
 * initMoreMenuDialog starts the info activity under id "A" and embeds its decor view, and
 * shouldHideHome puts the paged view back. The string overrides give the base class the info codes
 * and title.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractDoubleTitleActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.productstore.view.ProductStoreViewPage;

import java.util.ArrayList;

public class ProductStoreActivity extends AbstractDoubleTitleActivity {

	private ProductStoreViewPage viewPage;
	private LocalActivityManager localActivityManager;
	private View infoView;

	/**
	 * Returns null while the manager is unset, before initData; otherwise it returns the started
	 * activity's decor view.
	 */
	private View startTabActivity(String id, Intent intent) {
		if (localActivityManager == null) {
			return null;
		}
		Window window = localActivityManager.startActivity(id, intent);
		return window.getDecorView();
	}

	@Override
	protected String getCodes() {
		return "理财产品";// 指定混合页的资讯的codes
	}

	@Override
	protected String onBottomReached() {
		return "远山资讯";// 混合页中资讯页面title
	}

	@Override
	protected void shouldHideHome() {
		financeLayout.removeAllViews();
		financeLayout.addView(viewPage);

	}

	@Override
	protected void initMoreMenuDialog() {

		Intent intent = new Intent(this, InfoServiceMainActivity.class);
		intent.putExtra("isview", "true");

		infoView = startTabActivity("A", intent);
		financeLayout.removeAllViews();
		financeLayout.addView(infoView);

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// Single mode keeps only one embedded activity resumed; dispatchCreate passes the saved
		// state before any activity is started.
		localActivityManager = new LocalActivityManager(this, true);
		localActivityManager.dispatchCreate(savedInstanceState);
		viewPage = new ProductStoreViewPage(this);
		ArrayList<String> tagList = new ArrayList<String>();
		tagList.add("产品日历");
		tagList.add("投资");
		tagList.add("融资");
		viewPage.setTitles(tagList);
		financeLayout.addView(viewPage);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The embedded info page goes with the screen; none is started when initData was skipped.
		if (localActivityManager != null) {
			localActivityManager.dispatchDestroy(isFinishing());
		}
	}
}
