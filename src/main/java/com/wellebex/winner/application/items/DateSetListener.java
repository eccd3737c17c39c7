/*
 * Pager adapter with one page per view; setViewList replaces the whole page list and refreshes the
 * pager.
 */
package com.wellebex.winner.application.items;

import android.view.View;

import java.util.List;

/**
 * HsViewPager的页面适配器：一页一个视图
 */
class DateSetListener extends ViewListPagerAdapter {

	void setViewList(List<View> viewList) {
		setViews(viewList);
	}
}
