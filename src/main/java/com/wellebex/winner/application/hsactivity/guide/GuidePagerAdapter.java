/*
 * Pager adapter over a fixed list of guide page views. Each page's view is its own key object, so
 * instantiateItem adds and returns the view, isViewFromObject compares by identity and destroyItem
 * removes the view.
 */
package com.wellebex.winner.application.hsactivity.guide;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GuidePagerAdapter extends PagerAdapter {
	final GuideActivity activity;
	List<View> pages;

	public GuidePagerAdapter(GuideActivity activity, List pages) {
		this.activity = activity;
		this.pages = pages;
	}

	private boolean isValidPosition(int position) {
		// True when the list exists and the position is below its size; a null or empty list makes
		// getCount report zero pages.
		return (null != pages && pages.size() > position);
	}

	public void destroyItem(View container, int position, Object object) {
		if (isValidPosition(position)) {
			((ViewPager) container).removeView(pages.get(position));

		}

	}

	public void finishUpdate(View container) {
	}

	public int getCount() {
		return (isValidPosition(0)) ? pages.size() : 0;
	}

	public Object instantiateItem(View container, int position) {
		((ViewGroup) container).addView(pages.get(position));
		return (isValidPosition(position)) ? pages.get(position) : null;
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	public Parcelable saveState() {
		// Nothing is saved; GuideActivity builds the pages afresh in onCreate.
		return null;
	}

	public void startUpdate(View container) {
	}
}
