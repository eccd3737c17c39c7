package com.wellebex.winner.application.hsactivity.trade.etf;

import android.app.AlertDialog;
import android.view.View;

/**
 * <p>
 * 弹出框撤单
 */
class SSCCOperateClickListener implements View.OnClickListener {

	/**
	 * Screen whose selected row is cancelled.
	 */
	final SSCCActivity activity;

	SSCCOperateClickListener(SSCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 弹出对话框进行撤单确认
		this.activity.selectedIndex = (Integer) v.getTag();
		// The index in the view's tag moves tradeQuery to that row. The entrust number below and
		// the later cancel both read this row, and the tag must be an Integer.
		this.activity.tradeQuery.setIndex(this.activity.selectedIndex);

		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle("提示");
		String entrustNo = this.activity.tradeQuery.getInfoByParam("entrust_no");
		String confirm = null;

		// A blank number is left out of the prompt rather than shown empty.
		if (entrustNo != null && entrustNo.trim().length() > 0)
			confirm = "是否撤单? 委托号：" + entrustNo;
		else
			confirm = "是否撤单?";

		builder.setMessage(confirm);
		builder.setPositiveButton("确定", this.activity.getOkListener());
		builder.setNegativeButton("取消", this.activity.getCancelListener());
		builder.show();
	}
}
