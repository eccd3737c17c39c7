/*
 * Sends the cancel request for the row chosen in StraitTodayEntrustActivity when the dialog's
 * positive button is pressed. The reply goes to the activity's dataListener, which handles
 * function 1005.
 */
package com.wellebex.winner.application.hsactivity.trade.strait;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherCancelEntrustPacket;
import com.wellebex.winner.net.TradeRequests;

class CancelEntrustDialogListener implements DialogInterface.OnClickListener {

	final StraitTodayEntrustActivity activity;

	CancelEntrustDialogListener(StraitTodayEntrustActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// EntrustItemClickListener sets this same listener for the negative button as well, so
		// this check is what makes that button do nothing.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// the row tapped: drawing the list's rows moves the shared cursor
			activity.tradeQuery.setIndex(activity.selectedIndex);
			String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
			if (entrustNo != null && entrustNo.trim().length() > 0) {
				activity.showProgress();
				OtherCancelEntrustPacket packet = new OtherCancelEntrustPacket();
				// The exchange type sent is the value read from the chosen row.
				packet.setFutuExchType(activity.tradeQuery.getInfoByParam("futu_exch_type"));
				packet.setEntrustNo(entrustNo);
				TradeRequests.sendPacketNoPage(packet, activity.dataListener);
			} else {
				activity.persistString("\u6570\u636e\u9519\u8bef\uff01\u7f3a\u5c11\u59d4\u6258\u53f7");
			}
		}
	}
}
