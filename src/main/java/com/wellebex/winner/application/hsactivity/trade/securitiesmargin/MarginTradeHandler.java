/*
 * Processes network replies for MarginTradeActivity and stores margin account and customer data in
 * the session held by WinnerApplication. A failed reply only produces a toast. A successful one
 * dismisses progress and, depending on its function id, is parsed into a MarginStockAccountQuery
 * (407) or a MarginCustomerInfoQuery (415) before being handed to the session.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.margin.MarginCustomerInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

class MarginTradeHandler extends Handler {
	final MarginTradeActivity activity;
	
	MarginTradeHandler(MarginTradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be an INetworkEvent; any non-zero return code is treated as an error.
		INetworkEvent returnInfo = (INetworkEvent) msg.obj;
		if (returnInfo.getReturnCode() != 0) {
			StringUtils.showToast(returnInfo.getErrorInfo());
			return;
		}
		int functionId = returnInfo.getFunctionId();
		byte[] data = returnInfo.getMessageBody();
		activity.dismissProgress();
		// Replies without a body, or with an id other than 407 or 415, change nothing.
		if (data == null) return;
		
		if (functionId == 407) {
			MarginStockAccountQuery packet = new MarginStockAccountQuery(data);
			if (packet != null && packet.getAnsDataObj() != null) {
				WinnerApplication.getInstance().getStorage().getSession().loadMarginAccounts(packet);
			}
		} else if (functionId == 415) {
			MarginCustomerInfoQuery packet = new MarginCustomerInfoQuery(data);
			if (packet != null && packet.getAnsDataObj() != null) {
				WinnerApplication.getInstance().getStorage().getSession().setClientPacket(packet);
			}
		}
	}
}
