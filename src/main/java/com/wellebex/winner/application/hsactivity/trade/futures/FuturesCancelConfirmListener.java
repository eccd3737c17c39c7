/*
 * On the cancel dialog's positive button, reads the order number from the row chosen earlier and
 * sends a cancel request whose reply goes to the activity's dataListener; the negative button does
 * nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

class FuturesCancelConfirmListener implements DialogInterface.OnClickListener {
	final FuturesChaCheWeiTuo activity;

	FuturesCancelConfirmListener(FuturesChaCheWeiTuo activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			// Read from the row chosen in FuturesCancelClickListener, reselected since the list's
			// rows move the cursor while they are drawn.
			activity.query.setIndex(activity.rowIndex);
			String entrustNo = activity.query.getInfoByParam("entrust_no");
			// A null or blank order number sends nothing and shows a message instead, so progress
			// appears only when a request is really sent.
			if (entrustNo != null && entrustNo.trim().length() > 0) {
				activity.showProgress();
				FutsEntrustCancelPacket cancelPacket = new FutsEntrustCancelPacket();
				cancelPacket.setEntrustNo(entrustNo);
				TradeRequests.sendFutsEntrustCancel(cancelPacket,
						activity.dataListener);
			} else {
				StringUtils.showMessage(activity, "委托编号为空！");
			}
			break;
		default:
			break;
		}

	}
}
