/*
 * Turns mostly horizontal scroll gestures on PasswordActivity into next-stock or previous-stock
 * navigation. The static lastTapTime is shared across instances to throttle swipes.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * @注释 ： 屏幕手势监听处理
 */
class PasswordSwipeListener extends GestureDetector.SimpleOnGestureListener {
	final PasswordActivity			activity;
	private float					swipeThreshold	= 30;
	private float					swipeTolerance	= 10;
	private float					swipeSkew		= 120;

	PasswordSwipeListener(PasswordActivity activityRef) {
		activity = activityRef;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Scrolls within 500 ms of the last accepted swipe are ignored, so one drag cannot trigger
		// several page changes.
		if (System.currentTimeMillis() - PasswordActivity.lastTapTime < 500)
			return false;

		if (Math.abs(distanceX) < Math.abs(distanceY))
			return false;
		// This rejects diagonal drags. For example, distanceY 15 is above the tolerance of 10, and
		// |40-15| = 25 is below the skew of 120, so the drag is ignored.
		if (Math.abs(distanceY) > swipeTolerance
				&& Math.abs(Math.abs(distanceX) - Math.abs(distanceY)) < swipeSkew)
			return false;

		// Right to left
		if (distanceX > swipeThreshold) {
			// distanceX is the previous x minus the current x, so a positive value means the
			// finger moved left.
			activity.keyboardEnabled = true;
			PasswordActivity.lastTapTime = System.currentTimeMillis();
			return activity.openNextStock();
		}

		// left to right
		if (distanceX < -swipeThreshold) {
			activity.keyboardEnabled = true;
			PasswordActivity.lastTapTime = System.currentTimeMillis();
			return activity.openPrevStock();
		}

		return false;
	}
}
