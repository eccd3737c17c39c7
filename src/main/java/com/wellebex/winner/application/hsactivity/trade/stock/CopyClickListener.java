/*
 * Copies the enable-amount label into QuanZhengActivity's amount field. While the label is empty
 * nothing happens, and the field keeps its current value.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.text.TextUtils;
import android.view.View;

/**
 * 全部配股按钮点击
 */
class CopyClickListener implements View.OnClickListener {
	final QuanZhengActivity activity;

	CopyClickListener(QuanZhengActivity activityRef) {
		this.activity = activityRef;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.enableAmountView.getText())) return;
		activity.amountEdit
				.setText(activity.enableAmountView.getText());
	}
};
