/*
 * Trade menu screen whose openTradePage passes the chosen title to the target page. For functions
 * "1-21-8-5" and "1-21-8-6", it also tags the intent with entrust type IB or IS respectively.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class NewthridmarketActivity extends TradeMainActivity {

	@Override
	protected void openTradePage(String functionName, String title) {
		Intent localIntent = new Intent();
		localIntent.putExtra("title", title);
		// Any other function name gets only the "title" extra and no "trade_type".
		if (functionName.equals("1-21-8-5")) {
			localIntent.putExtra("trade_type", EntrustType.IB);
		} else if (functionName.equals("1-21-8-6")) {
			localIntent.putExtra("trade_type", EntrustType.IS);
		}
		Navigator.navigateWithIntent(NewthridmarketActivity.this, functionName,
				localIntent);
	}

	
}
