/*
 * Page change listener that stores each newly selected page in the pager's currentPage and
 * highlights the matching dot in noticeNum; scroll events are ignored.
 */
package com.wellebex.winner.application.items;

import android.support.v4.view.ViewPager;

/**
 * 翻页时记下当前页并更新页码指示
 */
class ToolbarClickListener implements ViewPager.OnPageChangeListener {
	final HsViewPager pager;

	ToolbarClickListener(HsViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageSelected(int position) {
		pager.currentPage = position;
		pager.noticeNum.selectDot(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
