/*
 * Callback that receives a tapped price as text together with an integer direction, which
 * PriceRowClickListener reads from the price view's tag.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

public interface OnPriceTapListener {
	 void onPriceTapped(String price,int direction);
}
