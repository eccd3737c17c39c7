/*
 * Handles taps on the sort headers. The tapped header's tag is the sort key: tapping the active
 * key flips its order, and tapping another key makes it ascending. The list view for the product
 * type is then re-filtered.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.view.View;

class InvestSortClickListener implements View.OnClickListener {
	final InvestMoreListViewActivity activity;
	InvestSortClickListener(InvestMoreListViewActivity activity)
	{
		this.activity = activity;
	}
	public void onClick(View view)
	{
		String category = (String)view.getTag();
		
		if (category.equals(activity.sortKey))
		{
			activity.refreshSortArrow(activity.sortOrder, activity.sortKey, "");
		}
		else
		{
			activity.refreshSortArrow("desc", category, activity.sortKey);
			// sortKey changes only after refreshSortArrow, which still needs the old key to clear
			// its arrow.
			activity.sortKey = category;
		}
		
		if (activity.productType.equals("2"))
		{
			activity.financeListView.applyFilter(null, false, activity.sortKey, activity.sortOrder);
		}
		else if (activity.productType.equals("3"))
		{
			activity.fundListView.applyFilter(activity.fundType, false, activity.sortKey, activity.sortOrder);
		}
	}
}
