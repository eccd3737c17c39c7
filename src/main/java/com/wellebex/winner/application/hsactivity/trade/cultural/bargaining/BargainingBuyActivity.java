/*
 * Opens a trade page by putting the title into a new Intent and passing it to the navigator with
 * the target position; a null position opens nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.bargaining;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class BargainingBuyActivity extends TradeMainActivity {

	@Override
	protected void openTradePage(String position, String title) {
		Intent intent = new Intent();
		intent.putExtra("title", title);
		if(position!=null)
			Navigator.navigateWithIntent(this, position, intent);
	}
}
