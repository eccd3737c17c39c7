/*
 * On any touch, stores the touched view as the activity's input field and shows dialog id 4; the
 * view must be an EditText, and returning false lets the touch reach it.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class BillTouchListener implements View.OnTouchListener {
	final BillActivity activity;

	BillTouchListener(BillActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		activity.inputEdit = (EditText) v;
		activity.showDialog(4);
		return false;
	}

}
