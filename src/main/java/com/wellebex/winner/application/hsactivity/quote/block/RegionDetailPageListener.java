/*
 * Pages RegionDetailListActivity by pageSize2. A refresh moves to the previous page unless
 * pageStart is already 0. Refresh-finished moves to the next page only when hasNextPage is set.
 * Each move fetches again through initMoreMenu.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import com.wellebex.winner.application.widget.RefreshCallback;
import com.wellebex.winner.util.StringUtils;

class RegionDetailPageListener implements RefreshCallback {

	final RegionDetailListActivity activity;

	RegionDetailPageListener(RegionDetailListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (activity.pageStart == 0) {
			//没有上一个
			StringUtils.showToast("已经是第一页了");
			return;
		} else {
			//设置pageStart
			activity.pageStart = (short) (activity.pageStart - activity.pageSize2);
		}
		activity.initMoreMenu();
	}

	@Override
	public void onRefreshFinished() {
		if (!activity.hasNextPage) {
			StringUtils.showToast("已经是最后一页了");
			return;
		}
		activity.pageStart = (short) (activity.pageStart + activity.pageSize2);
		activity.initMoreMenu();
	}
}
