/*
 * Turns a D-pad press at the edge of the activity's code list into a paging request: it records
 * the direction in canPage and passes the list's positions to handlePagingScroll.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 方向键到达列表首尾时翻页
 */
class ListKeyListener implements View.OnKeyListener {
	final AbstractListActivity activity;

	ListKeyListener(AbstractListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key press counts, so a press and release pair pages once.
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		ListView view = activity.getCodes();
		int position = view.getSelectedItemPosition();
		// Down on the last row sets canPage true (next page); up on the first row sets it false
		// (previous page).
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && position == view.getCount() - 1) {
			activity.canPage = true;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && position == 0) {
			activity.canPage = false;
		} else {
			return false;
		}
		activity.handlePagingScroll(view.getFirstVisiblePosition(), position, view.getChildCount(), view.getCount());
		// Returns false even after paging, so the list still handles the key itself.
		return false;
	}
}
