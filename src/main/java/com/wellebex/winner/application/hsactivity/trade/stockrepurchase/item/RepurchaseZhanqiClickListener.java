/*
 * On click, passes the RepurchaseZhanqiView's context and its end-date field to
 * StringUtils.showDatePicker.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item;

import android.view.View;

import com.wellebex.winner.util.StringUtils;

 class RepurchaseZhanqiClickListener implements View.OnClickListener {
	 
	final RepurchaseZhanqiView zhanqiView;

	 RepurchaseZhanqiClickListener(RepurchaseZhanqiView zhanqiview) {
		super();
		zhanqiView = zhanqiview;
	}

	@Override
	public void onClick(View v) {
			StringUtils.showDatePicker(zhanqiView.context, zhanqiView.endDateEdit);
	}
}
