/*
 * Per-row cancel button: the view's tag is the row position, which moves the tradeQuery cursor so
 * the confirmation dialog can quote that row's entrust number.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.view.View;

class WithdrawButtonListener implements View.OnClickListener {

	STWithdrawActivity activity;
	
	WithdrawButtonListener(STWithdrawActivity activity)
	{
		super();
		this.activity=activity;
	}
	
	public void onClick(View view) {
		// The tag must be an Integer; statusFlag keeps the row so the confirm step can select it
		// again.
		activity.statusFlag = (Integer) view.getTag();
		activity.tradeQuery.setIndex(activity.statusFlag);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		String number = activity.tradeQuery.getInfoByParam("entrust_no");
		if (number != null && number.trim().length() > 0) {
			builder.setMessage("是否撤单? 委托号：" + number);
		} else {
			builder.setMessage("是否撤单?");
		}
		builder.setPositiveButton("确定", activity.getOkListener());
		builder.setNegativeButton("取消", activity.getOkListener());
		builder.show();
	}

}
