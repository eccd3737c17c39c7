/*
 * Tracks the vertical direction of a finger gesture on a MovePageListView for
 * MovePageScrollListener. A press stores the start Y; each move and release set scrollingUp when
 * the finger is above that start, and clear edgeReached so edges can fire again.
 */
package com.wellebex.winner.application.widget;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class MovePageTouchListener implements View.OnTouchListener {
	final MovePageListView listView;
	MovePageTouchListener(MovePageListView movePageListView){
		listView = movePageListView;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.d("NewsListView", " touch Y");
			listView.touchDownY = (int) event.getY();
			break;
		case MotionEvent.ACTION_UP:
			if(event.getY()<listView.touchDownY){
				listView.scrollingUp = true;
			}else{
				listView.scrollingUp = false;
			}
			listView.edgeReached = false;
			break;

		case MotionEvent.ACTION_MOVE:
			if(event.getY()<listView.touchDownY){
				listView.scrollingUp = true;
			}else{
				listView.scrollingUp = false;
			}
			listView.edgeReached = false;
			break;

		default:
			break;
		}

		// Returning false lets the list still handle and scroll with the touch.
		return false;
	}
}
