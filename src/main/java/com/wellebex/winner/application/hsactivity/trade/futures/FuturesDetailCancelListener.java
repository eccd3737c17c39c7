/*
 * Turns a confirmed cancel on the order detail screen into a cancel request for that order; any
 * other dialog button does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class FuturesDetailCancelListener  implements DialogInterface.OnClickListener {
	final FuturesDetailActivity activity;

	FuturesDetailCancelListener(FuturesDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * On confirm, cancels the order shown in detailQuery; the reply goes to cancelHandler.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// which holds the pressed dialog button, and only BUTTON_POSITIVE acts.
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			String entrustNo = activity.detailQuery.getInfoByParam("entrust_no");
			// A null or blank order number sends no request and shows a message, so progress
			// appears only before a real send.
			if (entrustNo != null && entrustNo.trim().length() > 0) {
				activity.showProgress();
				FutsEntrustCancelPacket cancelPacket = new FutsEntrustCancelPacket();
				cancelPacket.setEntrustNo(entrustNo);
				TradeRequests.sendFutsEntrustCancel(cancelPacket,
						activity.cancelHandler);
			} else {
				StringUtils.showMessage(activity, "委托编号为空！");
			}
			break;
		default:
			break;
		}
	}
}
