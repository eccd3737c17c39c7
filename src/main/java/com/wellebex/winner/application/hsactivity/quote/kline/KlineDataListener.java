/*
 * Callback for a boolean switch change in the K-line view; DisplayToggleListener implements it to
 * toggle pull refresh.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

public interface KlineDataListener {
	void onSwitchChanged(boolean value);

}
