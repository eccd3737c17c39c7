/*
 * Handles a fund-type tab tap. The tab text is looked up in fundTypeCodes, the headers are
 * re-labelled, fundType is stored and the fund list is re-filtered, returning true. The otherLabel
 * tab only reads its on-screen rect and returns false.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class InvestTabClickHandler implements ViewPredicate {
	final InvestMoreListViewActivity activity;
	InvestTabClickHandler(InvestMoreListViewActivity activity) {
		this.activity = activity;
	}
	public boolean accept(View v) 
	{
		TextView tv = (TextView)v;
		String category = tv.getText().toString();
		boolean accepted = false;
		if (category.equals(activity.otherLabel))
		{
			Rect location = new Rect();
			v.getGlobalVisibleRect(location);
		}
		else
		{
			// Runs before fundType is overwritten, because updateSortLabels compares against the
			// previous type.
			activity.updateSortLabels(activity.fundTypeCodes.get(category));
			activity.fundType = activity.fundTypeCodes.get(category);
			activity.fundListView.applyFilter(activity.fundType, false, activity.sortKey, activity.sortOrder);
			accepted = true;
		}
		return accepted;
	}
}
