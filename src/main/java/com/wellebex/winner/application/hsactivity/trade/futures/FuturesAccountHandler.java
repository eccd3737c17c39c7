/*
 * Handles network replies for the futures trade screen: a failure closes the progress indicator
 * and shows the error text, while a successful account query reply is parsed and loaded into the
 * current account in application storage.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

class FuturesAccountHandler extends Handler {
	final FuturesTradeActivity activity;

	FuturesAccountHandler(FuturesTradeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be an INetworkEvent, or the cast fails.
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			activity.dismissProgress();
			StringUtils.showMessage(activity, event.getErrorInfo());
		} else {
			int functionId = event.getFunctionId();
			byte[] data = event.getMessageBody();
			activity.dismissProgress();
			// A reply with no body, or with any other function id, is dropped once progress is
			// dismissed.
			if (data != null) {
				switch (functionId) {
				case FutsAccountQuery.FUNCTION_ID: {
					FutsAccountQuery query = new FutsAccountQuery(data);
					if (query != null && query.getAnsDataObj() != null) {
						WinnerApplication.getInstance().getStorage()
								.getCurrentAccount().loadFuturesAccounts(query);
					}
					break;
				}
				default:
					break;
				}
			}

		}
	};
}
