/*
 * ScrollView that also feeds intercepted touches to a gesture detector built with
 * HomeScrollGestureListener, and sets scrollEnabled back to true whenever a finger lifts.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class HomeScrollView extends ScrollView
{
	private GestureDetector gestureDetector = new GestureDetector(new HomeScrollGestureListener(this));
	boolean scrollEnabled = true;

	public HomeScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (ev.getAction() == MotionEvent.ACTION_UP)
			scrollEnabled = true;
		// Because of the &&, the detector sees an event only when ScrollView itself would
		// intercept it, and the result is true only when both return true.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}

}
