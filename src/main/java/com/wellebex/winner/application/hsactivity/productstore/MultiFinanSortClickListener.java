/*
 * Handles taps on the sort headers. A tagged header either flips the active key's order or becomes
 * the new ascending key. The list view chosen by product type is then re-filtered with the current
 * key and order.
 */
package com.wellebex.winner.application.hsactivity.productstore;

import android.view.View;

class MultiFinanSortClickListener implements View.OnClickListener {
	final MultiFinanMoreListViewActivity activity;
	MultiFinanSortClickListener(MultiFinanMoreListViewActivity activity)
	{
		this.activity = activity;
	}
	public void onClick(View view)
	{
		String category = (String)view.getTag();
		
		// A header with no tag, as for service products, skips the arrow update but still
		// re-filters.
		if (category != null) {
			if (category.equals(activity.sortKey))
			{
				activity.refreshSortArrow(activity.sortOrder, activity.sortKey, "");
			}
			else
			{
				activity.refreshSortArrow("desc", category, activity.sortKey);
				activity.sortKey = category;
			}
		}
		
		if (activity.productType.equals("4"))
		{
			activity.bankFinanListView.applyFilter(null, false, activity.sortKey, activity.sortOrder);
		}
		else if (activity.productType.equals("5"))
		{
			activity.serviceListView.applyFilter(null, false, activity.sortKey, activity.sortOrder);
		}
		else 
		{
			activity.insuranceListView.applyFilter(null, false, activity.sortKey, activity.sortOrder);
		}
	}
}
