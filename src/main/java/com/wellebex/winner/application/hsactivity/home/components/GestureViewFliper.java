/*
 * ViewFlipper that the user can swipe, with optional timed flipping. Touches go to a
 * GestureDetector whose callbacks are this class: a touch down stops timed flipping, a horizontal
 * fling of more than 120 pixels shows the previous or next child, and lifting the finger restarts
 * timed flipping and calls touchReleaseListener. autoFlipEnabled gates swiping, auto start and
 * timed flipping alike, and every page change reports the new child index to displayListener.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.wellebex.stockwinner.zyjys.R;

public class GestureViewFliper extends ViewFlipper implements GestureDetector.OnGestureListener
{
	GestureDetector gestureDetector = null;
	private Context context = null;
	OnPageSelectedListener displayListener = null;
	OnRefreshListener touchReleaseListener = null;
	
	/**
	 * Off by default; until setFlipEnabled(true) is called, flings are ignored, and startFlipping
	 * and setAutoStart(true) do nothing.
	 */
	private boolean autoFlipEnabled = false;

	public GestureViewFliper(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		gestureDetector = new GestureDetector(context, this);
		setLongClickable(true);
		setOnTouchListener(new GestureViewFliperTouchListener(this));
	}

	public void setDisplayListener(OnPageSelectedListener displayListener)
	{
		this.displayListener = displayListener;
	}

	public void setTouchReleaseListener(OnRefreshListener touchReleaseListener)
	{
		this.touchReleaseListener = touchReleaseListener;
	}

	public void setFlipEnabled(boolean autoFlip)
	{
		this.autoFlipEnabled = autoFlip;
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		stopFlipping();
		setAutoStart(false);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY)
	{
		if (!autoFlipEnabled)
			return false;
		// Example: a fling from x=100 to x=250 gives +150, which is past 120, so the previous
		// child is shown; from 250 to 100 gives -150 and shows the next one; a 100-pixel fling
		// does neither.
		if (e2.getX() - e1.getX() > 120)
		{
			setInAnimation(AnimationUtils.loadAnimation(context,
					R.anim.push_left_out));
			setOutAnimation(AnimationUtils.loadAnimation(context,
					R.anim.push_left_in));
			showPrevious();
			setAutoStart(true);
			startFlipping();
			return true;
		}
		else if (e2.getX() - e1.getX() < -120)
		{
			setOutAnimation(AnimationUtils.loadAnimation(context,
					R.anim.push_right_out));
			setInAnimation(AnimationUtils.loadAnimation(context,
					R.anim.push_right_in));
			showNext();
			setAutoStart(true);
			startFlipping();
			return true;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e)
	{

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY)
	{
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e)
	{

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only down and up change flipping; every event, these two included, still goes to the
		// gesture detector, whose result is returned.
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			stopFlipping();
			setAutoStart(false);
			break;
		case MotionEvent.ACTION_UP:
			startFlipping();
			setAutoStart(true);
			if (touchReleaseListener != null)
				touchReleaseListener.onRefresh();
			break;
		}
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public void setAutoStart(boolean autoStart)
	{
		// Turning auto start on is ignored while swiping is disabled; turning it off always
		// reaches ViewFlipper.
		if(autoStart)
		{
			if(autoFlipEnabled)
				super.setAutoStart(autoStart);
		}
		else
			super.setAutoStart(autoStart);
	}

	@Override
	public void showNext()
	{
		// displayListener must be set before any page change, since it is called without a null
		// check; ViewFlipper's own timed flips also run through showNext.
		super.showNext();
		displayListener.onPageSelected(getDisplayedChild());
	}

	@Override
	public void showPrevious()
	{
		super.showPrevious();
		displayListener.onPageSelected(getDisplayedChild());
	}

	@Override
	public void startFlipping()
	{
		if(autoFlipEnabled)
		{
			super.startFlipping();
			// The forward animations are set again after each start, so timed flips that follow a
			// backward fling run forward.
			setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_right_in));
			setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_right_out));
		}
	}

}
