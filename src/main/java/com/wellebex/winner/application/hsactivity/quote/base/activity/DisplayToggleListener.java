/*
 * Opens the quote function that a grid button names in its tag.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.view.View;

import com.wellebex.winner.application.navigation.Navigator;

/**
 * 行情功能九宫格的点击：按钮的tag为功能编号，打开对应的功能
 */
class DisplayToggleListener implements View.OnClickListener {

	final QuoteFuctionGuideActivity activity;

	DisplayToggleListener(QuoteFuctionGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Object tag = v.getTag();
		// A button with no tag does nothing. Otherwise the tag's string form is passed to
		// Navigator.navigateTo as the function id.
		if (tag != null) {
			Navigator.navigateTo(activity, tag.toString());
		}
	}
}
