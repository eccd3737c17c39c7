/*
 * Screen that shows other activities as views inside its finance area through a
 * LocalActivityManager. initData creates the manager and asks ShBankFundManager to load fund data,
 * passing RefreshHandler. That handler's messages lead to shouldHideHome, which posts
 * FundMarketLoader to put FundMarketActivity in the area, while initMoreMenuDialog puts
 * HybridBrowserActivity there instead. The resume, pause, stop and destroy overrides forward each
 * stage to the manager, so the embedded page follows the screen's lifecycle; all but onDestroy
 * assume initData has already run.
 */
package com.wellebex.winner.application.hsactivity.brokers.fzzq;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractDoubleTitleActivity;
import com.wellebex.winner.application.hsactivity.hybird.HybridBrowserActivity;
import com.wellebex.winner.config2.ShBankFundManager;

public class QuanYouHuiActivity extends AbstractDoubleTitleActivity {
	/**
	 * Decor view of the embedded page now in financeLayout; each switch of page replaces it.
	 */
	View contentView;
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	private LocalActivityManager localActivityManager;
	private Handler refreshHandler = new RefreshHandler(this);

	/**
	 * Starts or brings up the child under the given id and returns its window's decor view.
	 * Returns null until initData has made the manager; the ids "A" and "B" keep the two embedded
	 * pages apart.
	 */
	View startChildActivity(String Id, Intent intent) {
		if (localActivityManager == null) {
			return null;
		}
		return localActivityManager.startActivity(Id, intent).getDecorView();
	}

	@Override
	protected String getCodes() {
		return "泉友会理财";
	}

	@Override
	protected String onBottomReached() {
		return "泉友会资讯";
	}

	@Override
	protected void shouldHideHome() {
		runOnUiThread(new FundMarketLoader(this));
	}

	@Override
	protected void initMoreMenuDialog() {
		financeLayout.removeAllViews();
		Intent intent = new Intent(this, HybridBrowserActivity.class);
		intent.putExtra("isview", "true");
		intent.putExtra("activity_id", "1-18");
		contentView = startChildActivity("B", intent);
		financeLayout.addView(contentView, layoutParams);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		boolean activityGroup = true;
		// With true the manager keeps at most one embedded page resumed, which fits an area that
		// shows one page at a time.
		localActivityManager = new LocalActivityManager(this, activityGroup);
		localActivityManager.dispatchCreate(savedInstanceState);
		// Started only after the manager exists, because the handler's replies end up starting
		// embedded pages through it.
		ShBankFundManager.getInstance().loadFund(refreshHandler);
	}

	@Override
	protected void onResume() {
		super.onResume();
		localActivityManager.dispatchResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		localActivityManager.dispatchPause(isFinishing());
	}

	@Override
	protected void onStop() {
		super.onStop();
		localActivityManager.dispatchStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The embedded pages go with the screen; none is started when initData was skipped.
		if (localActivityManager != null) {
			localActivityManager.dispatchDestroy(isFinishing());
		}
	}
}
