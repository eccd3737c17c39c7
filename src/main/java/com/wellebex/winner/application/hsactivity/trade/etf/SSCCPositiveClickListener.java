package com.wellebex.winner.application.hsactivity.trade.etf;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

/**
 * Confirm-dialog listener that sends one of three cancel requests, chosen by activity.operateType.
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
			String entrustNo = this.activity.queryPacket.getInfoByParam("entrust_no");
			int type = Integer
					.valueOf(this.activity.operateType);
			// Types 4 and 5 skip the entrust-number check, so they may send a null or blank
			// number.
			if (type == 4 || type == 5) {// 类型4、5不校验委托号
			} else if (entrustNo == null || entrustNo.trim().length() <= 0) {
				this.activity.showToast("数据错误！缺少委托号");
				return;
			}

			this.activity.showProgressDialog();

			String exchangeType = this.activity.queryPacket.getInfoByParam("exchange_type");

			// Type 4 sends a cash purchase cancel query, 5 a cash purchase cancel, and every other
			// type an internal cancel.
			if (type == 4)
				TradeRequests.sendEtfCashPurchaseCancelQuery(
						this.activity.networkHandler, exchangeType, entrustNo, this.activity.queryPacket);
			else if (type == 5)
				TradeRequests
						.sendEtfCashPurchaseCancel(this.activity.networkHandler, exchangeType,
								entrustNo, this.activity.queryPacket);
			else
				TradeRequests.sendEtfInternalCancel(this.activity.networkHandler, exchangeType,
						entrustNo, this.activity.queryPacket);
		}
	}
}
