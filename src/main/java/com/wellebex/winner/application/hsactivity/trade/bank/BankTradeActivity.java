/*
 * Opens a bank-transfer trade page for a menu entry code. openTradePage builds an Intent carrying
 * the title, adds extras for three known codes and passes it to Navigator along with the code.
 */
package com.wellebex.winner.application.hsactivity.trade.bank;

import android.content.Intent;

import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;

public class BankTradeActivity extends TradeMainActivity {

	@Override
	protected void openTradePage(String info, String title) {
		Intent intent = new Intent();
		intent.putExtra("title", title);
		// A null code opens nothing. A code other than the three listed still navigates, carrying
		// only the title extra.
		if (info != null) {
			if (info.equals("1-21-6-1")) {
				intent.putExtra("key_bank", true);
				intent.putExtra("fromActivity", "1-21-6-1");
			} else if (info.equals("1-21-6-2")) {
				intent.putExtra("key_bank", false);
				intent.putExtra("fromActivity", "1-21-6-2");
			} else if (info.equals("1-21-6-4")) {
				intent.putExtra("fromActivity", "1-21-6-4");
			}
			Navigator.navigateWithIntent(this, info, intent);
		}

	}

}
