/*
 * Expand hook that first notifies the outer expand callback, if any, and then refits the list
 * height to include the newly shown children.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.widget.ExpandableListView;

class MainGroupExpandListener implements ExpandableListView.OnGroupExpandListener{
	final InfoMainExpandView expandView;

	MainGroupExpandListener(InfoMainExpandView outer) {
		expandView = outer;
	}

	public void onGroupExpand(int groupPosition) {
		if(expandView.groupExpandListener != null)
		{
			expandView.groupExpandListener.onGroupExpand(groupPosition);
		}
		
		expandView.updateListHeight();
	}

}
