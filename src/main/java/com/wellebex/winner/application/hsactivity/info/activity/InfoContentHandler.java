/*
 * Receives network replies for the detail popup, stores the returned text in the popup's content
 * and redraws it.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoContentPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class InfoContentHandler extends NetworkEventHandler {

	final InfoContentPopup owner;

	InfoContentHandler(InfoContentPopup infocontentpopup) {
		owner = infocontentpopup;
	}

	@Override
	public void onRequestEnd() {
	}

	@Override
	public void onSuccess(Message message) {
		INetworkEvent inetworkevent = (INetworkEvent) message.obj;
		// Replies whose event id differs from requestId are dropped. These include replies for an
		// earlier item and replies that arrive after dismiss has set requestId to -1.
		if (owner.requestId != inetworkevent.getEventId()) {
			return;
		}
		switch (inetworkevent.getFunctionId()) {
		case MacsStockInfoContentPacket.FUNCTION_ID:
			MacsStockInfoContentPacket macsstockinfocontentpacket = new MacsStockInfoContentPacket(
					inetworkevent.getMessageBody());
			// An empty stock info reply leaves content and the screen unchanged.
			if (macsstockinfocontentpacket.getRowCount() != 0) {
				owner.content = macsstockinfocontentpacket.getContent();
				owner.refreshUi();
			}
			break;

		case InfoSerialsNoContentPacket.FUNCTION_ID:
			InfoSerialsNoContentPacket infoserialsnocontentpacket = new InfoSerialsNoContentPacket(
					inetworkevent.getMessageBody());
			// Unlike the stock info case, the screen is redrawn even when no rows came back, so
			// the previous content stays on screen.
			if (infoserialsnocontentpacket.getRowCount() != 0) {
				owner.content = infoserialsnocontentpacket.getSubContent();
			}
			owner.refreshUi();
			break;

		default:
			break;
		}
	}
}
