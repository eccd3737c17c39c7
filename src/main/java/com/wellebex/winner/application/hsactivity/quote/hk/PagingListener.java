/*
 * Turns AHView list edge events into page requests. getCodes steps back one page unless pageStart
 * is 0, and onBottomReached steps forward only while hasNextPage is set; each shows a toast when
 * it cannot move.
 */
package com.wellebex.winner.application.hsactivity.quote.hk;

import com.wellebex.winner.application.widget.OnPageEdgeListener;

class PagingListener implements OnPageEdgeListener{
	final AHView view;

	PagingListener(AHView view) {
		this.view = view;
	}

	@Override
	public void getCodes() {

		if (view.pageStart == 0) {
			view.showToast("已经是第一页了");
		} else {
			// pre
			view.pageStart -= view.pageSize;
			view.requestPage();
		}

	}

	@Override
	public void onRangeChanged(int start, int end) {
	}

	@Override
	public void onBottomReached() {
		if (!view.hasNextPage) {
			view.showToast("已经是最后一页了");
		} else {
			// next
			view.pageStart += view.pageSize;
			view.requestPage();
		}
	}
}
