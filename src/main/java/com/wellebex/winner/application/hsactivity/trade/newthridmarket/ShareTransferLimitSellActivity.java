/*
 * Fixed-price sell screen whose constructor swaps in its own entrust prop before any lifecycle
 * call.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

/**
 * 股份转让限价卖出，委托属性为 d
 */
public class ShareTransferLimitSellActivity extends NewthridmarketFixPriceSellActivity {

	
	public ShareTransferLimitSellActivity(){
		sellEntrustProp = "d";
	}
}
