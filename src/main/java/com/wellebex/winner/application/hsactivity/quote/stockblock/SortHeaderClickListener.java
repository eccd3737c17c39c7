/*
 * Handles taps on header cells, whose tag holds the column index. Tapping the current sort field
 * flips sortOrder. Tapping another column makes it the sort field, resets paging to the first row
 * and sets order 1. updateSortTitle redraws the arrow and calls sortListener, which is called
 * again at the end with statusText.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import android.view.View;
import android.widget.TextView;

class SortHeaderClickListener implements View.OnClickListener {
	final BaseHList blockList;

	String sortTitle = null;

	SortHeaderClickListener(BaseHList list) {
		blockList = list;
	}

	@Override
	public void onClick(View view) {
		int lastId = blockList.sortFieldId;
		if ((view instanceof TextView) && (view.getTag() != null)) {
			int id = (Integer) view.getTag();
			// Columns with field id -1 are not sortable and ignore the tap.
			if (blockList.fieldIds[id] != -1) {
				if (blockList.fieldTitles.get(blockList.sortFieldId) != null) {
					// Restores the plain title on the previously sorted column before the marker
					// moves.
					blockList.setUnderlinedText(blockList.sortColumn, blockList.fieldTitles.get(blockList.sortFieldId));
				}

				blockList.sortColumn = id;
				blockList.sortFieldId = blockList.fieldIds[blockList.sortColumn];
				if (lastId == blockList.sortFieldId) {
					blockList.sortOrder = ((byte) (blockList.sortOrder ^ 0x1));
				} else {
					blockList.currentStart = (blockList.requestStart = 0);
					blockList.sortOrder = 1;
				}
				if (blockList.sortOrder == 0) {
					sortTitle = blockList.fieldTitles.get(blockList.sortFieldId) + "\u2191";
				} else {
					sortTitle = blockList.fieldTitles.get(blockList.sortFieldId) + "\u2193";
				}
				blockList.updateSortTitle(blockList.sortColumn, sortTitle);
				if (blockList.statusText != null && blockList.statusText.length() != 0) {
					blockList.setUnderlinedText(blockList.sortColumn, blockList.statusText);
				}
				if (blockList.sortListener != null)
					blockList.sortListener.onSortChanged(blockList.sortColumn, blockList.statusText);
			}
		}
	}
}
