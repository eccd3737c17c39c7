/*
 * Gesture listener that turns horizontal scrolls into switches between the stock activity's tab
 * screens. A scroll counts only when initMoreMenuDialog returns true, at least 500 ms have passed
 * since the last switch, and the motion is mostly horizontal. A switch finishes the current
 * activity, opens the neighbouring tab and records the time.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.MotionEvent;

class StockGestureListener extends GestureDetector.SimpleOnGestureListener
{

	/**
	 * The horizontal scroll distance, in pixels, that must be exceeded in either direction before
	 * a switch happens.
	 */
	private float flingThreshold = 30F;
	private float verticalTolerance = 10F;
	private float diagonalLimit = 120F;
	final AbstractStockActivity activity;

	StockGestureListener(AbstractStockActivity abstractstockactivity)
	{
		activity = abstractstockactivity;
	}

	@Override
	public boolean onFling(MotionEvent medown, MotionEvent moveup, float xOffset, float yOffset)
	{
		return super.onFling(medown, medown, xOffset, xOffset);
	}

	@Override
	public boolean onScroll(MotionEvent medown, MotionEvent moveup, float xOffset, float yOffset)
	{
		boolean flag = false;
		// The horizontal part must be at least the vertical part. The last clause also needs the
		// vertical part to be at most 10, or the two parts to differ by at least 120. So x 50 with
		// y 5 passes, but x 50 with y 20 is rejected.
		if (activity.initMoreMenuDialog() && System.currentTimeMillis() - AbstractStockActivity.lastSwitchTime >= 500L && !(Math.abs(xOffset) < Math.abs(yOffset)) && (!(Math.abs(yOffset) > verticalTolerance) || !(Math.abs(Math.abs(xOffset) - Math.abs(yOffset)) < diagonalLimit)))
			if (xOffset > flingThreshold)
			{
				String leftTabID = activity.getLeftStockId();
				String rightTabID = activity.getRightStockId();
				if (leftTabID == null)
					return flag;
				// In landscape (orientation 2) the switch is refused when the tab from
				// getRightStockId is 1-6-1. Otherwise startLeftActivity runs and the switch time
				// is recorded.
				if (rightTabID == null || activity.getResources().getConfiguration().orientation != 2 || !activity.getRightStockId().equals("1-6-1"))
				{
					System.err.println((new StringBuilder()).append("right ").append(xOffset).append(" y: ").append(yOffset).toString());
					activity.startLeftActivity();
					AbstractStockActivity.lastSwitchTime = System.currentTimeMillis();
					flag = true;
				}
			} else
			if (xOffset < -flingThreshold)
			{
				String rightStockId = activity.getRightStockId();
				String leftStockId = activity.getLeftStockId();
				if (rightStockId == null)
					return flag;
				Configuration conf = activity.getResources().getConfiguration();
				if (leftStockId == null || conf.orientation != 2 || !activity.getLeftStockId().equals("1-6-1"))
				{
					System.err.println((new StringBuilder()).append("left ").append(xOffset).append(" y: ").append(yOffset).toString());
					activity.startRightActivity();
					AbstractStockActivity.lastSwitchTime = System.currentTimeMillis();
					flag = true;
				}
			}
		return flag;
	}

}
