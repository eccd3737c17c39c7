/*
 * Turns gestures into moves of the chart's crosshair by setting FenshiView.selectedIndex from
 * indexAt(x) and refreshing. The first tap inside the chart creates the selection. Later taps move
 * it, or hide it when the marker box is tapped. Scroll and show-press only move an existing
 * selection.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TrendGestureListener implements GestureDetector.OnGestureListener{
	final FenshiView view;
	TrendGestureListener(FenshiView view){this.view = view; }
	private boolean pressed;
	
	@Override
	public boolean onDown(MotionEvent e) {
		pressed = false;
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// The fling counts as consumed whenever selectedIndex is non-zero.
		return view.selectedIndex != 0;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Scrolling needs stockInfo to be set and only moves an existing selection; it never
		// creates one.
		if(view.stockInfo != null){
			float x = e2.getX();
			view.stockInfo.getCode();
			if (view.hasSelection()) {
					view.selectedIndex = view.indexAt(x);
					view.refresh();
			}
		}
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		pressed = true;
		float x = e.getX();
		// 手势事件型：按住手势
		if (view.hasSelection()) {
			view.selectedIndex = view.indexAt(x);
			view.refresh();
		} 
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		boolean result = false;
		float x = e.getX();
		float y = e.getY();

		// Taps outside the chart return false and leave the selection as it is.
		if (view.isInsideChart(x, y)) {
			// 第一次点击时，显示光标，不做后续操作
			if (!view.hasSelection()) {
				view.selectedIndex = view.indexAt(x);
				view.refresh();
			} else if (view.hasSelection()) {
				if(view.isTouchingMarker(x, y)){ // 是否点击那个数值，隐藏点击框
					// Index 0 together with zeroed margins hides the box; returning true marks the
					// tap as consumed.
					view.selectedIndex = 0;
					 view.marginLeft = 0;
				      view.marginTop = 0;
				      view.marginRight = 0;
				      view.marginBottom = 0;
				      view.refresh();
			      result = true;
				}
				else {
					int mIndex = view.indexAt(x);
					view.selectedIndex = mIndex;
					view.refresh();
					result = true;
				}
			}
		}
		return result;
	}
	
	
}
