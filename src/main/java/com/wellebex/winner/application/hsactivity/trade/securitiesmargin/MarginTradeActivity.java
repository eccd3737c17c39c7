/*
 * Serves as the margin trading home page on TradeMainActivity. After the base setup, initData
 * queries holdings and margin customer info through a MarginTradeHandler, each only when the
 * current session lacks exchange accounts or the client packet. openTradePage adds intent extras
 * for a few function ids and may reroute two of them to "1-21-9-4-6". It decides this with
 * navigateToPrevious and navigateToNext, which read a config flag and the session's accounts. The
 * dialog OK and cancel listeners come from the margin listener classes.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.net.TradeRequests;

/**
 * 融资融券交易首页
 */
public class MarginTradeActivity extends TradeMainActivity {

	public boolean navigateToPrevious() {
		// Returns true only when "margin_guarantee_submit" is 0 or 4 and the session has no
		// exchange accounts. For example, flag 4 with no accounts gives true, and flag 1 gives
		// false whatever the accounts.
		int flag = WinnerApplication.getInstance().getConfigManager().getInt("margin_guarantee_submit");
		if ((flag == 0 ) || (flag == 4)) {
			boolean ss = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountsByExchange() == null;
			return ss;
		}
		return false;
	}

	public boolean navigateToNext() {
		// Same rule as navigateToPrevious, but reads the "margin_guarantee_back" flag.
		int flag = WinnerApplication.getInstance().getConfigManager().getInt("margin_guarantee_back");
		if ((flag == 0) || (flag == 4)) {
			boolean ss = WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountsByExchange() == null;
			return ss;
		}
		return false;
	}

	/**
	 * Receives the replies of the two startup queries sent from initData.
	 */
	private Handler refreshHandler = new MarginTradeHandler(this);

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		if (WinnerApplication.getInstance().getStorage().getCurrentSession().getAccountsByExchange() == null) {
			TradeRequests.queryHoldings(refreshHandler, 3);
		}
		if (WinnerApplication.getInstance().getStorage().getCurrentSession().getClientPacket() == null) {
			TradeRequests.queryMarginCustomerInfo(refreshHandler);
		}
	}

	/**
	 * 打开功能编号为strFunctionId的功能页面
	 */
	@Override
	protected void openTradePage(String strFunctionId, String title) {
		// The title extra is always set; the other extras depend on the function id.
		final Intent intent = new Intent();
		intent.putExtra("title", title);
		if (strFunctionId != null) {
			// For "1-21-9-4-1", a true check reroutes to "1-21-9-4-6" with dbw_login true.
			// Otherwise the page opens with dbw true.
			if (strFunctionId.equals("1-21-9-4-1")) {
				if (navigateToPrevious()) {
					intent.putExtra("dbw_login", true);
					strFunctionId = "1-21-9-4-6";
				} else {
					intent.putExtra("dbw", true);
				}
			} else if (strFunctionId.equals("1-21-9-4-2")) {
				// For "1-21-9-4-2", a true check reroutes to "1-21-9-4-6" with dbw_login false.
				// Otherwise the page opens with dbw false.
				if (navigateToNext()) {
					intent.putExtra("dbw_login", false);
					strFunctionId = "1-21-9-4-6";
				} else {
					intent.putExtra("dbw", false);
				}
			} else if (strFunctionId.equals("1-21-9-5-13")) {
				intent.putExtra("page_title", "1-21-9-5-13");
			} else if (strFunctionId.equals("1-21-9-5-5")) {
				intent.putExtra("query_type", "0");
			} else if (strFunctionId.equals("1-21-9-5-4")) {
				intent.putExtra("query_type", "1");
			}
		}
		// A null or unmatched id is passed through with only the title extra.
		Navigator.navigateWithIntent(this, strFunctionId, intent);
	}

	@Override
	protected boolean hasCustomTitle() {
		super.hasCustomTitle();
		// Hides the normal and margin layouts and shows the bottom main layout; returns true
		// whatever the base call returned.
		normalLayout.setVisibility(View.GONE);
		marginLayout.setVisibility(View.GONE);
		mainDownLayout.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public DialogInterface.OnClickListener getOkListener() {
		return new MarginTradeLogoutListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new MarginTradeCancelListener(this);
	}
}
