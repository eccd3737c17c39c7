/*
 * Makes the period toggle buttons behave as a single choice group and switches the panel to the
 * clicked period.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.graphics.Color;
import android.view.View;
import android.widget.ToggleButton;

/***
 * 查询K线图
 */
class IndexQueryHandler implements View.OnClickListener {

	final KlineViewMain viewMain;

	IndexQueryHandler(KlineViewMain viewMain_) {
		viewMain = viewMain_;
	}

	@Override
	public void onClick(View v) {
		ToggleButton button = (ToggleButton) v;
		if (null != viewMain.selectedButton) {
			if (viewMain.selectedButton.getId() != v.getId()) {
				viewMain.selectedButton.setChecked(false);
				viewMain.selectedButton.setTextColor(Color.WHITE);
			} else {
				// A repeat click on the selected button has just unchecked it, so it is checked
				// again to stay selected.
				button.setChecked(true);
			}
		}
		viewMain.selectedButton = button;
		viewMain.selectedButton.setTextColor(Color.BLACK);
		// The view id is the string resource id given in createPeriodButton, which setPeriod
		// switches on.
		viewMain.setPeriod(v.getId());
	}

}
