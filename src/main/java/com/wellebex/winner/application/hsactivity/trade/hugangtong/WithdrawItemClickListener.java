/*
 * Opens the withdrawal dialog for a tapped row. The view's tag must be the Integer row index,
 * which is saved in selectedIndex and used to point tradeQuery at that row so its entrust number
 * can be read.
 */
package com.wellebex.winner.application.hsactivity.trade.hugangtong;

import android.app.AlertDialog;
import android.view.View;

class WithdrawItemClickListener implements View.OnClickListener
{
	final HKWithdrawActivity activity;
	
	WithdrawItemClickListener(HKWithdrawActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.selectedIndex = (Integer) v.getTag();
		activity.tradeQuery.setIndex(activity.selectedIndex);
		AlertDialog.Builder ab = new AlertDialog.Builder(activity);
		ab.setTitle("提示");
		String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
		StringBuilder sb = new StringBuilder("是否撤单");
		// The order number is shown only when present, as in "是否撤单? 委托号：123"; otherwise the
		// message is just "是否撤单?".
		if (entrustNo != null && entrustNo.trim().length() > 0)
		{
			sb.append("? 委托号：");
			sb.append(entrustNo);
		}
		else
		{
			sb.append("?");
		}
		ab.setMessage(sb.toString());
		ab.setPositiveButton("确定", activity.getOkListener()).setNegativeButton("取消", activity.getOkListener()).show();
	}
}
