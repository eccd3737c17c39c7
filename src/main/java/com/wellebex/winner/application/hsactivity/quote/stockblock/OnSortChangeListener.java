/*
 * Callback fired by BaseHList when the sort column or its title changes.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

public abstract interface OnSortChangeListener {
	public abstract void onSortChanged(int column, String title);
}
