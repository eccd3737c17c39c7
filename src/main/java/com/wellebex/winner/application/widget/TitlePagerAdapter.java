/*
 * Serves a fixed list of views as the pages of a TitleViewPage's pager. Each view is its own key
 * object, so isViewFromObject is a plain identity check, and no state is saved or restored.
 */
package com.wellebex.winner.application.widget;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class TitlePagerAdapter extends PagerAdapter {
	final TitleViewPage page;
	List<View> views;

	public TitlePagerAdapter(TitleViewPage pageParam, List<View> viewsParam) {
		this.page = pageParam;
		views = viewsParam;
	}

	/**
	 * Checks that the list exists and has an element at index.
	 */
	private boolean isValidIndex(int index) {
		return views != null && views.size() > index;
	}

	public void destroyItem(View container, int position, Object object) {
		if (isValidIndex(position))
			((ViewPager) container).removeView(views.get(position));
	}

	public void finishUpdate(View container) {
	}

	public int getCount() {
		// A null or empty list counts as zero pages.
		return isValidIndex(0) ? views.size() : 0;
	}

	/**
	 * Adds the view for this position to the container and returns that same view as the page key.
	 */
	public Object instantiateItem(View container, int position) {
		((ViewGroup) container).addView(views.get(position));
		return isValidIndex(position) ? views.get(position) : null;
	}

	/**
	 * True only for the exact view returned by instantiateItem.
	 */
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	/**
	 * Returns null, so the pager keeps no adapter state to restore.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View container) {
	}
}
