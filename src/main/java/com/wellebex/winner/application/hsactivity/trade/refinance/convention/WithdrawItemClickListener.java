/*
 * Handles a tap on a row's withdraw button. The button's tag holds its row index, which is saved
 * as selectedIndex and used to point tradeQuery at that row before the confirm dialog is built.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.app.AlertDialog;
import android.view.View;

/**
 * 按钮点击监听器
 */
class WithdrawItemClickListener implements View.OnClickListener {

	final ConventionWithdrawActivity activity;

	WithdrawItemClickListener(ConventionWithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The cast expects each button's tag to be an Integer row index. A missing or non-Integer
		// tag would throw here.
		activity.selectedIndex = (Integer) v.getTag();
		activity.tradeQuery.setIndex(activity.selectedIndex);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
		// The entrust number is added to the message only when it is present and not blank.
		builder.setMessage((entrustNo != null && entrustNo.trim().length() > 0) ? "是否撤单? 委托号：" + entrustNo : "是否撤单?");
		builder.setPositiveButton("确定", activity.getOkListener());
		builder.setNegativeButton("取消", activity.getOkListener());
		builder.show();
	}
}
