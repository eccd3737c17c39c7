/*
 * Lowers the amount in CarbonTradeBuySellView's amountEdit by amountStep on each click, writing
 * the result to the view's shared minAmount and back to the field, never below zero.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import android.view.View;

import com.wellebex.winner.util.StringUtils;

/**
 * 数量 - 监听器
 */
class AmountDecreaseListener implements View.OnClickListener {

	final CarbonTradeBuySellView view;

	AmountDecreaseListener(CarbonTradeBuySellView buySellView) {
		view = buySellView;
	}

	@Override
	public void onClick(View v) {
		String s = view.amountEdit.getText().toString();
		try {
			view.minAmount = StringUtils.parseInt(s, 0);
		} catch (Exception e) {
		}
		// With 50 typed and a step of 100 the result is -50, which the check below turns into 0.
		view.minAmount -= view.amountStep;
		if (view.minAmount < 0) {
			view.minAmount = 0;
		}
		view.amountEdit.setText(String.valueOf(view.minAmount));
	}
}
