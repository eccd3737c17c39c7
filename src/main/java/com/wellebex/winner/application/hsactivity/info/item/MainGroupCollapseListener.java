/*
 * Collapse hook that refits the list height, since the collapsed group's children no longer count
 * toward it.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.widget.ExpandableListView;

class MainGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener{
	final InfoMainExpandView expandView;

	MainGroupCollapseListener(InfoMainExpandView outer) {
		expandView = outer;
	}

	public void onGroupCollapse(int groupPosition) {
		expandView.updateListHeight(); 
	}
}
