/*
 * Switches the expandable news list when another tab is chosen. It records the tab index first so
 * that every later lookup uses the new tab.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.widget.RadioGroup;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoExpandListAdapter;
import com.wellebex.winner.application.hsactivity.info.item.OnMenuCheckedListener;
import com.wellebex.winner.util.StringUtils;

import java.util.HashMap;

class InfoExpandTabListener implements OnMenuCheckedListener {
	final InfoExpandMainActivity owner;

	InfoExpandTabListener(InfoExpandMainActivity infoexpandmainactivity) {
		owner = infoexpandmainactivity;
	}

	@Override
	public void onMenuChecked(RadioGroup radiogroup, int i) {
		owner.selectedTabIndex = i;
		// With titlesExtra empty, the cache is reset and a fresh adapter is bound for the new tab on
		// the UI thread.
		if (StringUtils.isEmpty((CharSequence) owner.titlesExtra)) {
			owner.queryMap = new HashMap();
			owner.adapter = new InfoExpandListAdapter(owner.titleList,
					owner.queryMap, owner, owner.selectedTabIndex);
			owner.runOnUiThread(new InfoExpandTabRunnable(this));
		} else if (owner.titleList.get(owner.selectedTabIndex).getBranchNo()
				.equals("true")
				&& !WinnerApplication.getInstance().getStorage().isLoggedIn())
			owner.expandView.setContentVisibility(8, 0);
		else {
			owner.expandView.setContentVisibility(0, 8);
			// Children are loaded from the tab's service only when none are cached; otherwise the
			// existing adapter is refreshed.
			if (owner.titleList.get(owner.selectedTabIndex).getChildren().size() <= 0)
				owner.loadChildren(owner.titleList.get(owner.selectedTabIndex)
						.getService());
			else
				owner.refreshAdapter();
		}
	}
}
