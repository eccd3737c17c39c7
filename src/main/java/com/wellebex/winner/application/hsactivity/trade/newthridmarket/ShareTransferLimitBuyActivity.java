/*
 * Fixed-price buy screen whose constructor swaps in its own entrust prop before any lifecycle
 * call.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

/**
 * 股份转让限价买入，委托属性为 d
 */
public class ShareTransferLimitBuyActivity extends NewthridmarketFixPriceBuyActivity {
	
	public ShareTransferLimitBuyActivity(){
		buyEntrustProp = "d";
	}
}
