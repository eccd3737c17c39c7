/*
 * Callback given the old and the new position when a position changes.
 */
package com.wellebex.winner.application.widget;

public interface OnPositionChangedListener {
	void onPositionChanged(int oldPosition, int newPosition);
}
