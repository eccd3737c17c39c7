/*
 * Passes the next button's click to the popup's page listener as direction 1, and does nothing
 * when no listener is set.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
	final MessageDetailWindow window;

	NextPageClickListener(MessageDetailWindow window) {
		this.window = window;
	}

	@Override
	public void onClick(View v) {
		if (window.pageChangeListener != null) {
			window.pageChangeListener.onPageMove(1);
		}
	}
}
