/*
 * Per-row close button on the positions list: the row index in the view's tag is saved on the
 * activity and selected in its query, then a yes/no close dialog opens with the activity's OK
 * listener on both buttons.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.view.View;

class FuturesCloseClickListener implements View.OnClickListener {
	final FuturesChiCangActivity activity;

	FuturesCloseClickListener(FuturesChiCangActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.rowIndex = (Integer) v.getTag();
		activity.query.setIndex(activity.rowIndex);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage("是否平仓");
		builder.setPositiveButton("确定", activity.getOkListener());
		builder.setNegativeButton("取消", activity.getOkListener());
		builder.show();

	}
}
