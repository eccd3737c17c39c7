/*
 * onScroll caches the latest first visible row, visible count and total, and onScrollStateChanged
 * reads those cached values when scrolling stops, paging in the canPage direction through
 * handlePagingScroll.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.widget.AbsListView;

/**
 * 列表滚动停止在首尾时翻页，方向取最近一次触摸的方向(canPage)
 */
class ListScrollListener implements AbsListView.OnScrollListener {
	final AbstractListActivity activity;
	private int firstVisible;
	private int visibleCount;
	private int totalCount;

	ListScrollListener(AbstractListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only acts when some rows are off screen, as the touch listener does.
		if (scrollState == SCROLL_STATE_IDLE && visibleCount != totalCount && !activity.pendingRefresh) {
			// Example: first visible 40, 10 visible, 50 in total gives last 49, which equals total
			// - 1, so a forward page is requested when canPage is true.
			int last = firstVisible + visibleCount - 1;
			if ((activity.canPage && last == totalCount - 1) || (!activity.canPage && firstVisible == 0)) {
				activity.handlePagingScroll(firstVisible, last, visibleCount, totalCount);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		firstVisible = firstVisibleItem;
		visibleCount = visibleItemCount;
		totalCount = totalItemCount;
	}
}
