/*
 * Trade menu screen for the cash product: it opens a menu entry by key, passing its title as an
 * intent extra, and does nothing when the key is null.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class CashProtectActivity extends TradeMainActivity
{

	
	@Override
	protected void openTradePage(String key, String title)
	{
		Intent intent = new Intent();
		intent.putExtra("title", title);
		if (key != null)
			Navigator.navigateWithIntent(this, key, intent);
	}

}
