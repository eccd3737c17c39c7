/*
 * Watches touch gestures on the host activity's list and decides when a pull at either end should
 * start a paging load. ACTION_DOWN stores the start Y in the activity's pendingLoads. Each
 * ACTION_MOVE compares the current Y with it to set canPage when the finger has moved up.
 * handlePagingScroll is called when the first row is pulled more than 50 pixels down, or when the
 * last row rises above its recorded top. pendingRefresh is the shared guard against repeat calls;
 * ACTION_UP clears it and resets loadedCount when a load was triggered.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

class ListTouchListener implements View.OnTouchListener {

	final AbstractListActivity activity;
	/**
	 * Top of the last visible row, captured on the first move where the list has more items than
	 * child views; -1 until then.
	 */
	int lastItemTop;

	ListTouchListener(final AbstractListActivity activity) {
		this.activity = activity;
		this.lastItemTop = -1;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.pendingLoads = (int) event.getY();
			break;
		case MotionEvent.ACTION_UP:
			if (activity.pendingRefresh) {
				activity.loadedCount = 0;
			}
			activity.pendingRefresh = false;
			if (event.getY() < activity.pendingLoads) {
				activity.canPage = true;
			} else {
				activity.canPage = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			ListView view = activity.getCodes();

			final int currentCount = view.getCount();
			final int list_last_pos = view.getLastVisiblePosition();
			final int list_first_pos = view.getFirstVisiblePosition();
			final int listViewCount = view.getChildCount();

			if (event.getY() < activity.pendingLoads) {
				activity.canPage = true;
			} else {
				activity.canPage = false;
			}

			// Paging applies only when not every item has a child view, that is, when the list is
			// longer than what is shown.
			if (listViewCount != currentCount) {
				if (lastItemTop == -1) {
					if(view.getChildAt(list_last_pos - list_first_pos - 1) != null){
						lastItemTop = view.getChildAt(list_last_pos - list_first_pos - 1).getTop();
					}
				}

				if (!activity.canPage && view.getChildAt(0) != null
						&& view.getChildAt(0).getTop() > 50
						&& !activity.pendingRefresh) { // 刷新
					activity.pendingRefresh = true;
					activity.handlePagingScroll(list_first_pos, list_last_pos,listViewCount, currentCount);
				} else if (activity.canPage
						&& currentCount - 1 == list_last_pos
						&& view.getChildAt(list_last_pos - list_first_pos) != null
						&& view.getChildAt(list_last_pos - list_first_pos).getTop() < lastItemTop
						&& !activity.pendingRefresh) {
					activity.pendingRefresh = true;
					activity.handlePagingScroll(list_first_pos, list_last_pos,listViewCount, currentCount);
				}
			}

			break;
		}
		// Returning false leaves the event unconsumed, so the list still scrolls and handles
		// clicks itself.
		return false;
	}

}
