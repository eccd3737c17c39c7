/*
 * Fund trading menu screen. openTradePage routes a menu key to its page and puts a title in the
 * intent. Key "1-21-5-16" is special-cased by configuration to open either a native page or a
 * configured URL.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

/**
 * 网上开放式基金透面
 * 
 */
public class FundTradeActivity extends TradeMainActivity {
	@Override
	protected void openTradePage(String key, String title) {
		// For 1-21-5-16, config fund_riskevaluation_type "1" opens the native page; otherwise the
		// configured URL is opened. A missing type config falls back to the URL.
		if (key.equals("1-21-5-16")) {
			if ("1".equals(WinnerApplication.getInstance().getConfigManager().getConfig("fund_riskevaluation_type"))) {
				Intent intent = new Intent();
				// The native page's title is looked up by key from the data manager, not taken
				// from the title argument.
				intent.putExtra("title", WinnerApplication.getInstance().getDataManager().getTitle(key));
				Navigator.navigateWithIntent(this, key, intent);
			} else {
				String risk_url = WinnerApplication.getInstance().getConfigManager().getConfig("fund_riskevaluation_url");
				// A null, empty or whitespace-only URL shows a toast instead of opening anything.
				if (risk_url == null || risk_url.trim().length() == 0) {
					StringUtils.showToastText("链接地址不存在！");
				} else {
					ActivityNavigator.openUrl(this, risk_url);
				}
			}

		} else {
			// Every other key navigates with the title the caller passed.
			Intent intent = new Intent();
			intent.putExtra("title", title);
			Navigator.navigateWithIntent(this, key, intent);
		}
	}
	
}
