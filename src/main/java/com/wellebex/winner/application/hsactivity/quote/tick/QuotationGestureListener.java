/*
 * Moves a cursor over a QuotationView's tick list in response to touch gestures. Scroll,
 * show-press and tap handlers map the touch x to a tick index with getIndexAt and store it in the
 * view's cursorIndex. When that index is inside tickList, they copy the matching tick into
 * lastTick, then call refresh. The view's fields are shared state that these handlers change
 * directly.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.view.GestureDetector;
import android.view.MotionEvent;


class QuotationGestureListener implements android.view.GestureDetector.OnGestureListener {

	final QuotationView view;

	QuotationGestureListener(QuotationView quotationview) {
		super();
		view = quotationview;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Always claims the down event, because the detector returns this value for ACTION_DOWN.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,float f, float f1) {
		// A fling never moves the cursor; it only counts as unhandled while the cursor sits at
		// index 0.
		if (view.cursorIndex == 0) {
			return false;
		}
		return true;

	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,float distanceX, float distanceY) {

		if (view.stockInfo != null) {
			float px = e2.getX();
			view.stockInfo.getCodeInfo();

			if (view.hasCursor()) {

				view.cursorIndex = view.getIndexAt(px);
				if (view.tickList != null) {
					// An empty list or an index at or past the end leaves lastTick at its old
					// tick, yet refresh still runs.
					if (view.tickList.size() > view.cursorIndex && view.tickList.size() > 0) {
						view.lastTick = view.tickList.get(view.cursorIndex);
					}
				}
				view.refresh();
				
			}
		}
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		float px = e.getX();
		if (view.hasCursor()) {
			view.cursorIndex = view.getIndexAt(px);
			if (view.tickList != null) {
				if (view.tickList.size() > view.cursorIndex && view.tickList.size() > 0) {
					view.lastTick = view.tickList.get(view.cursorIndex);
				}
			}
			view.refresh();
			
		}
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();

		// With no cursor, a tap places one at x but still returns false; a tap on the cursor
		// clears it (index -1, lastTick null); a tap elsewhere moves it there. Taps outside the
		// view return false.
		if (view.isPointInside(x, y)) {
			if (!view.hasCursor()) {
				view.cursorIndex = view.getIndexAt(x);
				if (view.tickList != null) {
					if (view.tickList.size() > view.cursorIndex && view.tickList.size() > 0) {
						view.lastTick = view.tickList.get(view.cursorIndex);
					}
				}
				view.refresh();
			} else if (view.hasCursor()) {
				if (view.isCursorAt(x)) {
					view.cursorIndex = -1;
					view.lastTick = null;
					view.refresh();
					return true;
				} else {
					int index = view.getIndexAt(x);
					view.cursorIndex = index;
					if (view.tickList != null) {
						if (view.tickList.size() > view.cursorIndex && view.tickList.size() > 0) {
							view.lastTick = view.tickList.get(view.cursorIndex);
						}
					}
					view.refresh();
					return true;
				}
			}
			return false;
		}
		return false;
	}
}
