/*
 * Turns vertical drags on the tick view into paging. A drag more than 50 pixels down from the
 * anchor removes the last page; more than 50 pixels up requests more data. Clearing dataReady
 * after each request limits each drag to one page change until the view sets the flag again.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeGestureListener implements GestureDetector.OnGestureListener {

	final ChengjiaomingxiView view;
	private float lastY;

	SwipeGestureListener(final ChengjiaomingxiView view) {
		this.view = view;
	}

	@Override
	public boolean onDown(final MotionEvent e) {
		// The touch-down y is the first anchor for the 50-pixel threshold.
		this.lastY = e.getY();
		return false;
	}

	@Override
	public boolean onFling(final MotionEvent e1, final  MotionEvent e2,
			final  float velocityX, final  float velocityY) {
		return false;
	}

	/**
	 * 长按
	 */
	@Override
	public void onLongPress(final MotionEvent e) {
	}

	@Override
	public boolean onScroll(final MotionEvent e1, final MotionEvent e2,
			final  float distanceX, final  float distanceY) {
		final float y = e2.getY();
		// With the anchor at 100 and the finger at 160, the difference of 60 counts as a downward
		// step, and the anchor moves to 160.
		if (y - this.lastY > 50) {
			this.lastY = y;
			// The only remaining page is never removed.
			if (this.view.pageCounts.size() != 1 && this.view.dataReady) {
				this.view.removeLastPage();
				this.view.dataReady = false;
			}
		} else if (y - this.lastY < -50) {
			this.lastY = y;
			if (this.view.dataReady && this.view.hasMore) {
				this.view.notifyLastCount();
				this.view.dataReady = false;
			}
		}

		return false;
	}

	@Override
	public void onShowPress(final MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent e) {
		return false;
	}
}
