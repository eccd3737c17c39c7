/*
 * Inserts the caption of the pressed key at the cursor through MySoftKeyBoard.insertTextAtCursor.
 */
package com.wellebex.winner.application.items;

import android.view.View;
import android.widget.Button;

class KeyClickListener implements View.OnClickListener {
    final MySoftKeyBoard board;

	KeyClickListener(MySoftKeyBoard board) {
        this.board = board;
    }
	
	public void onClick(View view) {
		// Assumes the listener is attached only to Button views, since the view is cast to Button.
		String keyCaption = ((Button) view).getText().toString();
		if (keyCaption != null) {
			MySoftKeyBoard.insertTextAtCursor(board, keyCaption);
		}
	}
}
