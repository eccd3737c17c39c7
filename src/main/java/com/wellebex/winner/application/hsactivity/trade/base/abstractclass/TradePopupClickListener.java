/*
 * Handles clicks on a trade page's popup buttons by view id: the trade button navigates to a route
 * chosen by the user's risk level, the pop button shows the popup below the shared screen layout
 * if it is not already showing, and the more button opens a fixed route; both navigations dismiss
 * the popup first.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.UserSession;

class TradePopupClickListener implements View.OnClickListener{
	final AbstractTradePage page;
	TradePopupClickListener(AbstractTradePage page){
		this.page = page;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trade_stock_button:
			UserSession user = WinnerApplication.getInstance().getStorage().getUserSession();
			// A user matching none of levels one, three or four leaves the popup open and stays on
			// the page.
			if (user.isRiskLevelOne()) {
				page.popupWindow.dismiss();
				Navigator.navigateTo(page, "1-21-4");
			} else if (user.isRiskLevelThree()) {
				page.popupWindow.dismiss();
				Navigator.navigateTo(page, "1-21-9");
			} else if (user.isRiskLevelFour()) {
				page.popupWindow.dismiss();
				Navigator.navigateTo(page, "1-21-24");
			}
			break;
		case R.id.trade_pop_button:
			if (page.popupWindow != null && !page.popupWindow.isShowing()) {
				page.popupWindow.showAsDropDown(AbstractActivity.screenLayout);
			}
			break;
		case R.id.trade_more_button:
			page.popupWindow.dismiss();				
			Navigator.navigateTo(page, "1-21-32");			
			break;
		default:
			break;
		}
	}
}
