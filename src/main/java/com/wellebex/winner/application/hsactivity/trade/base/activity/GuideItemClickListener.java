/*
 * Opens the function whose id is the clicked view's tag, via Navigator.navigateTo; a view with no
 * tag does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

/**
 * 交易功能九宫格的点击：按钮的tag为功能编号，打开对应的功能
 */
class GuideItemClickListener implements View.OnClickListener {

	final TradeFuctionGuideActivity activity;

	GuideItemClickListener(TradeFuctionGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag != null) {
			Navigator.navigateTo(activity, tag.toString());
		}
	}
}
