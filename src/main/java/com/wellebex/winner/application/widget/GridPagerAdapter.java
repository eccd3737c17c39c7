/*
 * Pager adapter whose pages are the given views themselves. instantiateItem adds a view to the
 * pager and returns that view as the page key, and isViewFromObject matches keys by identity. No
 * page state is saved or restored.
 */
package com.wellebex.winner.application.widget;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GridPagerAdapter extends PagerAdapter{
	final HsGridView gridView;
	List <View> views;
	
	public GridPagerAdapter(HsGridView gridView, List<View> views) {
		super();
		this.gridView = gridView;
		this.views = views;
	}

	/**
	 * True only when the list exists and holds the index; getCount uses position 0 as a non-empty
	 * check.
	 */
	private boolean isValidPosition(int position){
		return views != null && views.size() > position;
	}
	@Override
	public void destroyItem(View container, int position, Object object) {
		// Positions beyond the list are ignored rather than removed.
		if(!isValidPosition(position))return;
		((ViewPager) container).removeView(views.get(position));
	}
	@Override
	public void finishUpdate(View container) {
	}
	@Override
	public int getCount() {
		if(!isValidPosition(0))return 0;
		return views.size();
	}
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewGroup)container).addView(views.get(position));
		return isValidPosition(position) ? views.get(position) : null;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}
	@Override
	public Parcelable saveState() {
		return null;
	}
	@Override
	public void startUpdate(View container) {
	}
	
}
