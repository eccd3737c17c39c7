/*
 * Pager adapter with one page per view; setItemList replaces the pages and refreshes the pager.
 */
package com.wellebex.winner.application.items;

import android.view.View;

import java.util.List;

/**
 * 标签页的页面适配器：一页一个视图
 */
public class TabPageAdapter extends ViewListPagerAdapter {

	public void setItemList(List<View> items) {
		setViews(items);
	}
}
