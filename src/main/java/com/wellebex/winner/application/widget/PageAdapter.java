/*
 * Pager adapter over a fixed list of ready-made page views. instantiateItem attaches the view at
 * that position and returns the view as its own key, isViewFromObject compares by identity, and
 * destroyItem detaches it again, so pages are reused rather than rebuilt.
 */
package com.wellebex.winner.application.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * HsGridView的分页适配器：一页一个视图
 */
class PageAdapter extends PagerAdapter {
	final HsGridView gridView;
	private final List<View> pages;

	PageAdapter(HsGridView gridView, List<View> pages) {
		this.gridView = gridView;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
