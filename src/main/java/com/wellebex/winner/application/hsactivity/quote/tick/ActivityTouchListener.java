/*
 * Forwards every touch event on the view it is attached to into the activity's shared gesture
 * detector, so all gesture handling for that view goes through one detector.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {

	final ChengjiaomingxiActivity activity;

	ActivityTouchListener(final ChengjiaomingxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		// The detector's result is returned, so the view consumes the event only when the detector
		// does.
		return this.activity.gestureDetector.onTouchEvent(e);
	}
}
