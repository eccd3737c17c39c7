/*
 * Handles taps on the DDE list's market tabs by reading the tapped TextView's label and driving
 * the owning QuoteDDEListActivity. The "more" label opens the sub-market menu under the tab. The
 * watchlist label reloads the user's codes and requests data. Any other label is looked up in
 * marketNames to switch market.
 */
package com.wellebex.winner.application.hsactivity.quote.dde;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.callback.ViewPredicate;

class DDEItemClickHandler implements ViewPredicate {

	final QuoteDDEListActivity activity;

	DDEItemClickHandler(final QuoteDDEListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean accept(View view) {

		TextView textView = (TextView) view;
		String tabTitle = textView.getText().toString();
		if (tabTitle.equals(activity.moreLabel)) {
			// The menu is placed 3 px below the tab's bottom edge in screen coordinates, so it
			// opens directly under the tapped tab.
			Rect r = new Rect();
			view.getGlobalVisibleRect(r);
			activity.setMoreMenuOffset(r.bottom + 3);
			activity.showListMoreMenu();
		} else {
			if (tabTitle.equals("自选股")) {
				activity.initMoreMenu();
				activity.marketType = -1;
		        activity.sortName = "自选股";
				activity.showMessage(activity.buildSortTitle());
				activity.requestData();
			} else {
				// Switching to a real market drops the watchlist codes, so the new list is not
				// limited to the user's stocks.
				if (activity.codeList != null) {
					activity.codeList.clear();
				}
				// Market codes are stored as strings from config, and Short.decode accepts both
				// decimal and 0x-prefixed forms.
				activity.changeMarket(Short.decode(activity.marketNames.get(tabTitle)), tabTitle);
			}
			// The result is true only for the two branches that change the list contents, and
			// false for the more tab.
			return true;
		}
		return false;
	}

}
