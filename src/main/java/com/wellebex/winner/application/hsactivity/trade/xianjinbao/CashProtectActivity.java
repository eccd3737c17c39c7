package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class CashProtectActivity extends TradeMainActivity
{

	
	/**
	 * Opens the page whose id is given, passing the second argument as its title; with a null id,
	 * nothing opens.
	 */
	@Override
	protected void openTradePage(String arg0, String arg1)
	{
		Intent intent = new Intent();
		intent.putExtra("title", arg1);
		if (arg0 != null)
			Navigator.navigateWithIntent(this, arg0, intent);
	}

}
