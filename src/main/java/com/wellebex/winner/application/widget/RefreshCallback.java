/*
 * Callbacks for a refresh starting and for it finishing.
 */
package com.wellebex.winner.application.widget;

public interface RefreshCallback {
	void onRefresh();

	void onRefreshFinished();
}
