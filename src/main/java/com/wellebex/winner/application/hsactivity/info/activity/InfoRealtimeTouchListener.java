/*
 * Passes every touch on the view to the activity's gesture detector and reports the event as
 * handled whenever the detector does.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.view.MotionEvent;
import android.view.View;

class InfoRealtimeTouchListener implements View.OnTouchListener {
	final InfoRealtimeActivity owner;

	InfoRealtimeTouchListener(InfoRealtimeActivity inforealtimeactivity) {
		owner = inforealtimeactivity;
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		return owner.gestureDetector.onTouchEvent(motionevent);
	}
}
