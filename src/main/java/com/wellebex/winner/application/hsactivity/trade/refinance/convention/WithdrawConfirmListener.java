/*
 * Sends the withdraw request for the confirmed row, using that row's refpreapply_id. The reply
 * goes to the activity's dataListener, which ends in onQueryResponse.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.convention;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.refinance_convention.RefinanceConventionWithdraw;
import com.wellebex.winner.net.TradeRequests;

/**
 * 撤单确认
 */
class WithdrawConfirmListener implements DialogInterface.OnClickListener {

	final ConventionWithdrawActivity activity;

	WithdrawConfirmListener(ConventionWithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button acts here. The dialog's negative button is also wired to this
		// listener, so that click falls through and does nothing.
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// the row tapped (WithdrawItemClickListener's selectedIndex): drawing the list's rows moves the shared cursor
			activity.tradeQuery.setIndex(activity.selectedIndex);
			String refpreapplyId = activity.tradeQuery.getInfoByParam("refpreapply_id");
			// A null or blank id stops the request and shows an error message instead of sending
			// an empty withdraw.
			if (refpreapplyId != null && refpreapplyId.trim().length() > 0) {
				activity.showProgress();
				RefinanceConventionWithdraw rqWithdraw = new RefinanceConventionWithdraw();
				rqWithdraw.setRefpreapplyId(refpreapplyId);
				TradeRequests.sendPacketNoPage(rqWithdraw, activity.dataListener);
			} else {
				activity.persistString("数据错误！缺少委托号");
			}
		}
	}
}
