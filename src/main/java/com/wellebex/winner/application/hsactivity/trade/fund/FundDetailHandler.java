package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundQuoteQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * Reply to the fund query sent on confirm when no fund info was loaded yet: the result is kept as
 * the pending query and the submit goes on.
 */
class FundDetailHandler extends NetworkEventHandler {
	final AbstractFundActivity activity;

	FundDetailHandler(AbstractFundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;
		activity.pendingQuery = new FundQuoteQuery(event.getMessageBody());
		if (activity.requestSent) {
			activity.requestSent = false;
			activity.submitPending();
		}
	}

	@Override
	public void onRequestEnd() {
		activity.dismissProgressDialog();
	}
}
