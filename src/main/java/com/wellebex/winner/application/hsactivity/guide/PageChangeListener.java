package com.wellebex.winner.application.hsactivity.guide;

import android.support.v4.view.ViewPager;

/**
 * Keeps the guide's current page and its dot indicator in step with the pager.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;

	PageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// onTouch reads currentPage to tell whether a left swipe leaves the last page.
		activity.currentPage = position;
		activity.dotIndicator.selectDot(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
