/*
 * Pager adapter whose pages are the views themselves: each view is its own key object, added to
 * the container when shown and removed when destroyed.
 */
package com.wellebex.winner.application.items;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面适配器：一页一个视图
 */
public class ViewListPagerAdapter extends PagerAdapter {
	private List<View> views = new ArrayList<View>();

	public void setViews(List<View> views) {
		this.views = views;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// After notifyDataSetChanged, a view no longer in the list returns POSITION_NONE so the
		// pager removes it, while a remaining view reports its new index.
		int index = views.indexOf(object);
		return index >= 0 ? index : POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// A view that already has a parent is not added again, since adding an attached view would
		// throw.
		if (view.getParent() == null) {
			container.addView(view);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
