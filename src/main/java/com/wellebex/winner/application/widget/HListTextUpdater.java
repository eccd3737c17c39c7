/*
 * Replaces the text of one cell in an HListView's header or content row and removes its underline.
 * Index 0 is the header row's first child, and a higher index n is child n-1 of the content row.
 */
package com.wellebex.winner.application.widget;

import android.graphics.Paint;
import android.widget.TextView;

class HListTextUpdater implements Runnable {

	final HListView listView;

	final int index;

	final String text;

	HListTextUpdater(HListView listView, int index, String text) {
		this.listView = listView;
		this.index = index;
		this.text = text;
	}

	public void run() {
		// A negative index or null text makes the run do nothing.
		if (index < 0 || text == null) {
			return;
		}
		// Index 0 is the only header cell this touches; every other index is shifted down by one
		// into the content row.
		if (index == 0) {
			int oldFlag = ((TextView) listView.headerRow.getChildAt(index)).getPaintFlags();
			// Clears only the underline bit and keeps the other paint flags: flags 9 (anti-alias 1
			// plus underline 8) become 1.
			int newFlag = oldFlag & (~Paint.UNDERLINE_TEXT_FLAG);
			((TextView) listView.headerRow.getChildAt(index)).setText(text);
			((TextView) listView.headerRow.getChildAt(index)).setPaintFlags(newFlag);
		} else {
			// For example, index 3 updates content child 2.
			int oldFlag = ((TextView) listView.contentRow.getChildAt(index - 1)).getPaintFlags();
			int newFlag = oldFlag & (~Paint.UNDERLINE_TEXT_FLAG);
			((TextView) listView.contentRow.getChildAt(index - 1)).setText(text);
			((TextView) listView.contentRow.getChildAt(index - 1)).setPaintFlags(newFlag);
		}
	}
}
