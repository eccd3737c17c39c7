/*
 * Handles network event messages on the handler's looper and dispatches each one by function id.
 * Quote init events are kept on the owner and their market count is logged, parameter updates go
 * to the config manager, and site info replies fill the static session fields.
 */
package com.wellebex.winner.application.base;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSiteInfoePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.LogHelper;

class WinnerEventHandler extends Handler {
	final WinnerApplication owner;

	WinnerEventHandler(WinnerApplication owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		Object obj = msg.obj;
		if (obj != null && obj instanceof INetworkEvent) {
			INetworkEvent ne = (INetworkEvent) obj;
			// The three checks are separate ifs, so each event is compared against every function
			// id.
			if (ne.getFunctionId() == QuoteSimpleInitPacket.FUNCTION_ID) {
				owner.networkListener = ne;
				QuoteSimpleInitPacket q = new QuoteSimpleInitPacket(ne
						.getMessageBody());
				LogHelper.log("初始化 市场数量", q.getSecuMarketList() != null ? q
						.getSecuMarketList().size() + "" : "null");
			}
			
			if (ne.getFunctionId() == MacsParamUpdatePacket.FUNCTION_ID) {
				owner.configManager.handleNetworkEvent(ne);
			}
				
			if (MacsSiteInfoePacket.FUNCTION_ID == ne.getFunctionId()) {
				MacsSiteInfoePacket packet = new MacsSiteInfoePacket(ne.getMessageBody());
				String name = packet.getSiteName();
				// Once a pending connect id matches, it is cleared to -1, so only the first site
				// info reply for that connection sets sessionId or sessionKey.
				if (ne.getEventId() == owner.connectIdPrimary) {
					owner.connectIdPrimary = (-1);
					WinnerApplication.sessionId = name;
				} else {
					if (ne.getEventId() == owner.connectIdSecondary) {
						owner.connectIdSecondary = (-1);
						WinnerApplication.sessionKey = name;
					}
				}
			}
		}
	}
}
