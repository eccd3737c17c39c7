/*
 * Handles the list activity's menu buttons: it drops down the title popup, opens a stock page
 * chosen by the session's risk level, or opens the "more" page.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.UserSession;

class TradeAbstractListActivityClickListener implements View.OnClickListener {

	final TradeAbstractListActivity activity;

	TradeAbstractListActivityClickListener(TradeAbstractListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 功能菜单点击事件
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.trade_pop_button:
			// The popup is shown only if it exists and is not already on screen, so repeated taps
			// do not show it again.
			if (activity.titlePopup != null && !activity.titlePopup.isShowing()) {
				activity.titlePopup.showAsDropDown(AbstractActivity.screenLayout);
			}
			break;

		case R.id.trade_stock_button:
			UserSession userSession = WinnerApplication.getInstance().getStorage().getUserSession();
			// Levels are checked in the order one, three, four; a session matching none of these
			// leaves the tap with no effect.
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
		}

	}
}
