/*
 * Home screen variant whose content is a HomeHybridViewPage of hybrid web pages. initData inflates
 * the layout, finds the page view and runs the same start-up calls as the configured home page.
 * onAttachedToWindow sets up the push manager once per process through a static flag. On each
 * resume and each onDataReady, the pages are reloaded if the setting "mystock_change_jug" is true,
 * and the setting is then cleared.
 */
package com.wellebex.winner.application.hsactivity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.wellebex.hybrid.HybridView;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.base.items.MarqueeView;
import com.wellebex.winner.application.hsactivity.home.components.HomeHybridViewPage;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.broadcastReceiver.BaseBroadcastReceiver;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.util.List;

public class HybridHomeActivity extends AbstractActivity {

	HomeHybridViewPage productPage;

	/**
	 * Static, so push setup in onAttachedToWindow runs only for the first instance that attaches
	 * in this process.
	 */
	public static boolean hybridInitialized = false;

	private static HybridHomeActivity instance;

	/**
	 * Must run before onBottomReached, which reads productPage; initData calls it.
	 */
	private void getCodes() {
		productPage = (HomeHybridViewPage) findViewById(R.id.product_home_page);
	}

	/**
	 * Acts only when "mystock_change_jug" is true and clears that setting afterwards in both
	 * branches. With local hybrid sources the setting is cleared without a reload; otherwise every
	 * page of productPage is cast to HybridView and reloaded.
	 */
	private void onBottomReached() {
		if (getWinnerApplication().getSettingsManager().getBoolean("mystock_change_jug")) {
			if(StringUtils.isLocalHybridSource()) {
				getWinnerApplication().getSettingsManager().setValue(
						"mystock_change_jug", "false");
				return;
			}
			List<View> views = productPage.getPages();
			if (views != null) {
				for (View v : views) {
					HybridView hv = (HybridView) v;
					hv.reload();
				}
			}
			getWinnerApplication().getSettingsManager().setValue(
					"mystock_change_jug", "false");
		}
	}

	@Override
	public void onDataReady() {
		super.onDataReady();
		onBottomReached();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setContentView(R.layout.home_hybrid_main_activity);
        // Stored on this activity's intent, so later reads through getIntent find the background
        // color.
        getIntent().putExtra("backgroundColor", 0xFF000000);
        MarqueeView marqueeView = (MarqueeView) findViewById(R.id.winner_marquee_layout);
        marqueeView.setActivity(this);
		instance = this;
		getCodes();
		TradeRequests.recordOperationSimple(null, "1");
		StringUtils.onHomeStarted(this);
	    WinnerApplication.getInstance().getStorage().loadEntrustWays();
	}

	@Override
	public void setBackIcon(ImageButton button) {
	}

	@Override
	protected boolean isMainPage() {
		return true;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!hybridInitialized) {
			WinnerApplication.getInstance().initPushManager();
			WinnerApplication.getInstance().getPushManager().checkAndShow(this);
			hybridInitialized = true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open soft keyboard first and otherwise asks to exit; the key is consumed
		// in both cases, and other keys are reported as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((softKeyBoard != null && softKeyBoard.isShowing())
					|| (secondSoftKeyBoard != null && secondSoftKeyBoard.isShowing()))
				dismissKeyBoards();
			else
				WinnerApplication.getInstance().showExitDialog(this);
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		onBottomReached();
		// Pending broadcast extras send the user to page "1-22"; exceptions from navigation are
		// printed and ignored.
		if(BaseBroadcastReceiver.hasPendingExtras()){
			try {
				Navigator.navigateTo(this, "1-22");
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
}
