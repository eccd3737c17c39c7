/*
 * On each page selection, moves the dot indicator and then has the grid load that page, both with
 * the same zero-based index; scroll progress and state changes are ignored.
 */
package com.wellebex.winner.application.widget;

import android.support.v4.view.ViewPager;

/**
 * 翻页时移动引导点，并让HsGridView装载该页
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final HsGridView gridView;

	PageChangeListener(HsGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onPageSelected(int position) {
		gridView.dotIndicator.selectDot(position);
		gridView.loadPageAt(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
