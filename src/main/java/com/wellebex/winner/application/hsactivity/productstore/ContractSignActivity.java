/*
 * Trade screen with an empty initData, so it adds nothing to the setup done by its
 * TradeAbstractActivity base.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

public class ContractSignActivity extends TradeAbstractActivity {

	@Override
	public void initData(Bundle savedInstanceState) {
	}

}
