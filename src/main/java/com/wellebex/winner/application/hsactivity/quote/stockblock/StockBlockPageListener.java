/*
 * Turns pull gestures on the list into page changes. onRefresh moves back one page, or on the
 * first page clicks the sort header again to flip the order. onRefreshFinished moves forward while
 * hasNextPage is set. Only requestStart changes here; currentStart follows once the handler
 * accepts the reply.
 */
package com.wellebex.winner.application.hsactivity.quote.stockblock;

import com.wellebex.winner.application.widget.RefreshCallback;
import com.wellebex.winner.util.StringUtils;

class StockBlockPageListener implements RefreshCallback {
	final BaseHList blockList;

	StockBlockPageListener(BaseHList list) {
		blockList = list;
	}

	@Override
	public void onRefresh() {
		if (blockList.currentStart == 0) {
			// The click reaches SortHeaderClickListener with an unchanged field, so it flips
			// sortOrder.
			if (blockList.sortFieldId != 0 && blockList.sortColumn != 0) {
				blockList.getColumnView(blockList.sortColumn).performClick();
				StringUtils.showToast("切换排序");
			} else {
				StringUtils.showToast("已经是第一页");
			}
		} else {
			// For example, currentStart 40 with pageSize 20 requests from row 20.
			blockList.requestStart = ((short) (blockList.currentStart - blockList.pageSize));

			if (blockList.refreshListener != null)
				blockList.refreshListener.onRefresh();
		}
	}

	@Override
	public void onRefreshFinished() {
		if (!blockList.hasNextPage) {
			StringUtils.showToast("已经是最后一页了");
			return;
		}
		// For example, currentStart 20 with pageSize 20 requests from row 40.
		blockList.requestStart = ((short) (blockList.currentStart + blockList.pageSize));

		if (blockList.refreshListener != null)
			blockList.refreshListener.onRefresh();
	}
}
