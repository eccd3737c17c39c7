/*
 * Row click handler on the cancel-query list. The clicked view's tag must hold an Integer row
 * index, which moves the trade-query cursor before the cancel confirmation dialog opens.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.view.View;

class PreOrderItemClickListener implements View.OnClickListener {

	final TiQianGouHuiYuYueCheXiaoChaXunActivity activity;
	
	PreOrderItemClickListener(TiQianGouHuiYuYueCheXiaoChaXunActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.pageIndex = (Integer) v.getTag();
		activity.tradeQuery.setIndex(activity.pageIndex);
		activity.showCancelConfirmDialog();
	}

}
