/*
 * Opens the detail screen for a tapped news row in the expandable list. It first checks that the
 * row's group exists, that the user is registered and that the group's lock flag allows access.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class InfoExpandChildClickListener implements ExpandableListView.OnChildClickListener {
	final InfoExpandMainActivity owner;

	InfoExpandChildClickListener(
			InfoExpandMainActivity infoexpandmainactivity) {
		owner = infoexpandmainactivity;
	}

	public boolean onChildClick(ExpandableListView expandablelistview, View view,
			int i, int j, long l) {
		// Group position i indexes the selected tab's children, and the matching query result is
		// cached in queryMap under the same i.
		if (owner.queryMap == null)
			return false;
		if (owner.titleList.get(owner.selectedTabIndex) == null)
			return false;
		if (owner.titleList.get(owner.selectedTabIndex).getChildren() == null)
			return false;
		if (owner.titleList.get(owner.selectedTabIndex).getChildren().size() <= i)
			return false;
		String lockFlag = (owner.titleList.get(owner.selectedTabIndex)
				.getChildren().get(i)).getLockFlag();
		// An unregistered user on a group whose lock flag is not "1" is sent to the login screen
		// with the next and return screen ids and shown a toast. The click is not consumed.
		if (!WinnerApplication.getInstance().getSettingsManager().isRegistered()
				&& !lockFlag.equals("1")) {
			Intent intent = new Intent();
			intent.putExtra("next_activity_id", "1-18");
			intent.putExtra("from_activity_id", owner.getActivityId());
			Navigator.navigateWithIntent(owner, "1-21-1", intent);
			StringUtils.showToast("请先登录");
			return false;
		}
		InfoIndexQuery infoindexquery = owner.queryMap.get(i);
		if (infoindexquery == null)
			return false;
		// A registered user on such a group gets an alert, and the click is consumed.
		if (!lockFlag.equals("1")) {
			StringUtils.showAlert(owner, "权限不足！");
			return true;
		} else {
			// Child position j selects the row in the query before its fields are read; the date
			// is the send date and send time joined by two spaces.
			infoindexquery.setIndex(j);
			ActivityNavigator.openInfoDetail(owner,
					infoindexquery.getSummary(), infoindexquery.getTitle(),
					new StringBuilder()
							.append(infoindexquery.getSendDate())
							.append("  ")
							.append(infoindexquery.getSendTime())
							.toString(), infoindexquery.getIndexNo(),
					infoindexquery.getIndexNo(), infoindexquery.getAtattchNum());
			return true;
		}
	}
}
