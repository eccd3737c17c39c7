/*
 * Trade menu page for the adequacy section. It opens the chosen entry through the navigator,
 * passing the entry's label as the "title" extra of a fresh intent.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.application.navigation.Navigator;

public class STAdequacyActivity extends TradeMainActivity {

	@Override
	protected void openTradePage(String mTag, String mLabel) {
		
		Intent intent = new Intent();
		intent.putExtra("title", mLabel);
		Navigator.navigateWithIntent(this, mTag, intent);
	}
}
