/*
 * Sell variant that, after the full buy setup, switches the type to ES and runs initViews again.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;

public class ShareTransferEachSellActivity extends ShareTransferEachBuyActivity {

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		super.onCreate2(savedInstanceState);
		entrustType =EntrustType.ES;
		initViews();
	}
}
