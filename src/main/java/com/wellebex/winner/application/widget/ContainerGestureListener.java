/*
 * Handles gestures for a MyContainner list. A quick downward fling at the top starts a refresh,
 * and a mostly horizontal drag shifts the shared horizontal offset. A long press sets a flag that
 * any scroll clears.
 */
package com.wellebex.winner.application.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ContainerGestureListener implements GestureDetector.OnGestureListener {
	final MyContainner container;

	ContainerGestureListener(MyContainner container) {
		this.container = container;
	}

	/**
	 * Returns false, so the detector claims nothing on touch down.
	 */
	public boolean onDown(MotionEvent event) {
		return false;
	}

	public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
		// a fast downward fling at the top of the list starts a refresh
		if (this.container.getFirstVisiblePosition() == 0
				&& Math.abs(velocityY) > 200.0F
				&& Math.abs(velocityX) < 200.0F
				&& velocityY > 0.0F
				&& this.container.getScrollY() == 0
				&& !this.container.refreshing) {
			// The refreshing flag is set right after starting, so further flings are ignored until
			// something clears it.
			this.container.startRefresh();
			this.container.refreshing = true;
			this.container.refreshByFling = true;
		}

		// Always returns false, even after starting a refresh, so the fling is not reported as
		// consumed.
		return false;
	}

	/**
	 * Only sets a flag; the next scroll clears it again.
	 */
	public void onLongPress(MotionEvent event) {
		this.container.longPressed = true;
	}

	/**
	 * The detector reports distance as previous minus current position, so distanceX is positive
	 * when the finger moves left and the offset grows.
	 */
	public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
		int offset = this.container.scrollState.getOffset();
		this.container.longPressed = false;
		// Only a mostly horizontal drag is handled here; a mostly vertical one returns false.
		if (Math.abs(distanceX) > Math.abs(distanceY)) {
			this.container.cancelItemPress(event2);
			offset += (int) distanceX;
			// A drag that would move left of the start is consumed without moving: with offset 50
			// and distanceX -80 the sum is -30, so nothing changes.
			if (offset < 0) {
				return true;
			} else {
				int target = offset;
				// Clamps at the right edge: with contentWidth 1000 and viewWidth 400, an offset of
				// 700 becomes 600.
				if (offset > this.container.scrollState.getContentWidth() - this.container.viewWidth) {
					target = this.container.scrollState.getContentWidth() - this.container.viewWidth;
				}

				// A running scroll animation is stopped and its end point applied first, so the
				// drag starts from where the animation would have ended.
				if (!this.container.scroller.isFinished()) {
					this.container.scroller.abortAnimation();
					this.container.scrollState.setOffset(this.container.scroller.getFinalX());
					this.container.applyOffset();
				}

				this.container.scrollState.setOffset(target);
				this.container.applyOffset();
				this.container.horizontalScrolled = true;
				this.container.requestLayout();
				this.container.invalidate();
				return true;
			}
		} else {
			// Vertical drags fall through so the list can scroll normally.
			return false;
		}
	}

	public void onShowPress(MotionEvent event) {
	}

	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}
}
