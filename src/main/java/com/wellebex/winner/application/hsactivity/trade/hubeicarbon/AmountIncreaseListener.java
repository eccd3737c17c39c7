/*
 * Raises the amount in CarbonTradeBuySellView's amountEdit by amountStep on each click, writing
 * the result to the view's shared minAmount and back to the field.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;

import com.wellebex.winner.util.StringUtils;

/**
 * 数量+ 动作监听
 */
class AmountIncreaseListener implements View.OnClickListener {

	final CarbonTradeBuySellView view;

	AmountIncreaseListener(CarbonTradeBuySellView buySellView) {
		view = buySellView;
	}

	@Override
	public void onClick(View v) {
		String s = view.amountEdit.getText().toString();
		try {
			view.minAmount = StringUtils.parseInt(s, 0);
		} catch (Exception e) {
		}
		view.minAmount += view.amountStep;
		// The clamp only matters for a negative typed value: -500 plus a step of 100 gives -400,
		// shown as 0.
		if (view.minAmount < 0) {
			view.minAmount = 0;
		}
		view.amountEdit.setText(String.valueOf(view.minAmount));
	}
}
