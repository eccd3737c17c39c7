/*
 * Loads a group's news index the first time it is expanded. If queryMap has no result for group i
 * and the selected tab has a child at i, it queries that child's service with the tab's branch
 * number and passes i along.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.widget.ExpandableListView;


class InfoExpandGroupListener implements ExpandableListView.OnGroupExpandListener {
	final InfoExpandMainActivity owner;

	InfoExpandGroupListener(InfoExpandMainActivity infoexpandmainactivity) {
		owner = infoexpandmainactivity;
	}

	public void onGroupExpand(int i) {
		if (owner.queryMap.get(i) != null)
			return;
		if (owner.titleList.get(owner.selectedTabIndex) == null)
			return;
		if (owner.titleList.get(owner.selectedTabIndex).getChildren() == null)
			return;
		if (owner.titleList.get(owner.selectedTabIndex).getChildren().size() <= i)
			return;
		else {
			owner.queryIndex(
					owner.networkHandler,
					(owner.titleList.get(owner.selectedTabIndex)
							.getChildren().get(i)).getService(),
					owner.titleList.get(owner.selectedTabIndex).getBranchNo(),
					i);
			return;
		}
	}
}
