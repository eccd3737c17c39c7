/*
 * Shows a press preview for a key when a finger goes down on it and dismisses it when the finger
 * lifts.
 */
package com.wellebex.winner.application.items;

import android.view.MotionEvent;
import android.view.View;

class MySoftKeyBoardTouchListener implements View.OnTouchListener {
    final MySoftKeyBoard board;

	MySoftKeyBoardTouchListener(MySoftKeyBoard board) {
        this.board = board;
    }
	
	public boolean onTouch(View v, MotionEvent event) {
		if (MotionEvent.ACTION_DOWN == event.getAction()) {
			MySoftKeyBoard.showPressPreview(board, v);
            // Returning false leaves the touch unconsumed, so the key's click listener still
            // fires.
            return false;
        }
        if (MotionEvent.ACTION_UP == event.getAction()) {
        	board.dismissPressPreview();
        }
        return false;
	}
	
}
