/*
 * Sell variant that puts entrust type IS under "tradeType" in its intent before the parent's
 * onCreate2 reads it, so the form opens as a sell.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;

/** 卖出确认 */
public class NewthridmarketConfirmSellActivity extends NewthridmarketConfirmBuySellActivity {

	@Override
	public void onCreate2(Bundle savedInstanceState) {
		getIntent().putExtra("tradeType", EntrustType.IS);
		super.onCreate2(savedInstanceState);
	}

}
