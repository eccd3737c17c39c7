/*
 * Handles the popup's close, enlarge and shrink buttons by view id; the size changes by 2 dip per
 * click, and any other id is ignored.
 */
package com.wellebex.winner.application.hsactivity.message;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class ToolbarClickListener implements View.OnClickListener {
	final MessageDetailWindow window;

	ToolbarClickListener(MessageDetailWindow window) {
		this.window = window;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.info_content_close:
			window.dismiss();
			break;
		case R.id.info_content_add:
			window.changeTextSize(2);
			break;
		case R.id.info_content_reduce:
			window.changeTextSize(-2);
			break;
		default:
			break;
		}
	}
}
