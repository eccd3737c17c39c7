/*
 * Callback for a new selected index; TabClickListener passes the clicked tab's index.
 */
package com.wellebex.winner.application.widget;

public interface OnIndexChangeListener {
	void onIndexChanged(int index);
}
