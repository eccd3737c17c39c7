/*
 * Same routing as the list activity's button listener, but it reads popupWindow and adds two
 * title-bar buttons that are handed back to the activity's own back and title-button methods.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.UserSession;

/**
 * Handles the trade page's title-bar buttons: the popup menu toggle, the risk-level dependent
 * stock entry, the "more" page, and the back and right-hand buttons.
 */
class TradeActivityClickListener implements View.OnClickListener {

	final TradeAbstractActivity activity;

	TradeActivityClickListener(TradeAbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.trade_pop_button:
			// Shows the popup only when it exists and is not already showing.
			if (activity.popupWindow != null && !activity.popupWindow.isShowing()) {
				activity.popupWindow.showAsDropDown(AbstractActivity.screenLayout);
			}
			break;

		case R.id.trade_stock_button:
			UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
			// Only risk levels one, three and four lead anywhere, checked in that order; any other
			// level makes the tap do nothing.
			if (userSession.isRiskLevelOne()) {
				Navigator.navigateTo(activity, "1-21-4");
			} else if (userSession.isRiskLevelThree()) {
				Navigator.navigateTo(activity, "1-21-9");
			} else if (userSession.isRiskLevelFour()) {
				Navigator.navigateTo(activity, "1-21-24");
			}
			break;

		case R.id.trade_more_button:
			Navigator.navigateTo(activity, "1-21-32");
			break;

		// Back and search are not handled here but forwarded, so the activity decides what they
		// do.
		case R.id.home_button:
			activity.onTitleBackClick();
			break;

		case R.id.search_button:
			activity.onTitleButtonClick();
			break;
		}

	}
}
