/*
 * Handles the positive button of SSCCActivity's cancel dialog. It reselects the stored row and
 * checks that row's entrust number unless actionType is 4 or 5. It then shows progress and sends
 * one cancel request for that row, with the reply going to dataListener.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * Confirm-dialog listener that sends one of three cancel requests, chosen by activity.actionType.
 */
class SSCCPositiveClickListener implements DialogInterface.OnClickListener {

	final SSCCActivity activity;

	SSCCPositiveClickListener(SSCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 撤单处理
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// 重新选中点击的行：列表绘制行时会移动游标
			this.activity.tradeQuery.setIndex(this.activity.selectedIndex);
			String entrustNo = this.activity.tradeQuery.getInfoByParam("entrust_no");
			int type = Integer
					.valueOf(this.activity.actionType);
			if (type == 4 || type == 5) {// 类型4、5不校验委托号
			} else if (entrustNo == null || entrustNo.trim().length() <= 0) {
				this.activity.showMessage("数据错误！缺少委托号");
				return;
			}

			this.activity.showProgress();

			String exchangeType = this.activity.tradeQuery.getInfoByParam("exchange_type");

			// Type 4 sends the ETF cash-purchase cancel query, 5 sends the cash-purchase cancel,
			// and every other value sends the internal cancel. All three take the row's exchange
			// type and entrust number plus tradeQuery itself.
			if (type == 4)
				TradeRequests.sendEtfCashPurchaseCancelQuery(
						this.activity.dataListener, exchangeType, entrustNo, this.activity.tradeQuery);
			else if (type == 5)
				TradeRequests
						.sendEtfCashPurchaseCancel(this.activity.dataListener, exchangeType,
								entrustNo, this.activity.tradeQuery);
			else
				TradeRequests.sendEtfInternalCancel(this.activity.dataListener, exchangeType,
						entrustNo, this.activity.tradeQuery);
		}
	}
}
