/*
 * Detects when a MovePageListView has been dragged against its top or bottom edge and reports it
 * to the list's pageEdgeListener. MovePageTouchListener sets scrollingUp and clears edgeReached on
 * each touch move and release. When a touch-scroll begins, this class records the screen Y of the
 * leading child: the last child when scrolling up, the first otherwise. When the list goes idle or
 * starts a fling, it compares that child's current Y with the recorded one. If the Y is unchanged
 * while the first or last adapter position is visible, the list could not move further. It then
 * sets edgeReached and fires onBottomReached or getCodes, once per gesture.
 */
package com.wellebex.winner.application.widget;

import android.widget.AbsListView;

class MovePageScrollListener implements AbsListView.OnScrollListener {
	final MovePageListView listView;
	MovePageScrollListener(MovePageListView movePageListView){
		listView = movePageListView;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A null view ends the callback without reporting anything.
		if(view==null)
			return;
		switch (scrollState) {
		case SCROLL_STATE_IDLE: {
			// Every idle state reports the visible range first, before any edge check.
			if (listView.pageEdgeListener != null) {
				listView.pageEdgeListener.onRangeChanged(listView.getFirstVisiblePosition(),
						listView.getLastVisiblePosition());
			}
			// Stays {0, 0} when there is no child, so the Y test then compares against 0.
			int[] locations = new int[2];
			if(listView.scrollingUp){
				if(view.getChildAt(view.getChildCount()-1)!=null){
					view.getChildAt(view.getChildCount()-1).getLocationOnScreen(locations);
				}
				// Example: with 30 rows, last visible position 29 and the last child still at the
				// Y saved when the drag began (say 1200), the drag moved nothing, so the bottom is
				// reported.
				if(view.getCount()-1==view.getLastVisiblePosition() && locations[1]==listView.bottomItemY
						&& !listView.edgeReached){
					listView.edgeReached = true;
					if (listView.pageEdgeListener != null) {
						listView.pageEdgeListener.onBottomReached();
					}
				}
			}else{
				if (view.getChildAt(0) != null)
					view.getChildAt(0).getLocationOnScreen(locations);
				if(view.getFirstVisiblePosition()==0 && locations[1]==listView.topItemY
						&& !listView.edgeReached){
					listView.edgeReached = true;
					if (listView.pageEdgeListener != null) {
						listView.pageEdgeListener.getCodes();
					}
				}
			}
			break;
		}

		case SCROLL_STATE_TOUCH_SCROLL: {
			// The MAX_VALUE defaults are never stored, because a Y is saved only after
			// getLocationOnScreen has filled the array.
			int[] pos ={Integer.MAX_VALUE,Integer.MAX_VALUE};
			if(listView.scrollingUp){
				if(view.getChildAt(view.getChildCount()-1)!=null){
					view.getChildAt(view.getChildCount()-1).getLocationOnScreen(pos);
					listView.bottomItemY = pos[1];
				}
			}else{
				if (view.getChildAt(0) != null){
					view.getChildAt(0).getLocationOnScreen(pos);
					listView.topItemY = pos[1];
				}
			}
			break;
		}

		// The same edge test as the idle case, but without the range report.
		case SCROLL_STATE_FLING: {
			int[] locations = new int[2];
			if(listView.scrollingUp){
				if(view.getChildAt(view.getChildCount()-1)!=null){
					view.getChildAt(view.getChildCount()-1).getLocationOnScreen(locations);
				}
				if(view.getCount()-1==view.getLastVisiblePosition() && locations[1]==listView.bottomItemY
						&& !listView.edgeReached){
					listView.edgeReached = true;
					if (listView.pageEdgeListener != null) {
						listView.pageEdgeListener.onBottomReached();
					}
				}
			}else{
				if (view.getChildAt(0) != null)
					view.getChildAt(0).getLocationOnScreen(locations);
				if(view.getFirstVisiblePosition()==0 && locations[1]==listView.topItemY
						&& !listView.edgeReached){
					listView.edgeReached = true;
					if (listView.pageEdgeListener != null) {
						listView.pageEdgeListener.getCodes();
					}
				}
			}
			break;
		}

		default:
			break;
		}
	}

	/**
	 * Per-frame scroll callbacks are ignored; all detection happens on scroll state changes.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
