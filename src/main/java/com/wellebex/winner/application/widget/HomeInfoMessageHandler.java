/*
 * Receives successful network replies for the home info list and stores their data on it, chosen
 * by function id. Serial-number and index-query replies with rows are rewound and handed to the
 * list. A user-verify reply sets the lock flag that HomeInfoItemClickListener checks.
 */
package com.wellebex.winner.application.widget;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoUserVerifyPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class HomeInfoMessageHandler extends NetworkEventHandler {
	final HomeInfoListView listView;

	HomeInfoMessageHandler(HomeInfoListView listView) {
		this.listView = listView;
	}

	public void onRequestEnd() {
	}

	/**
	 * The message object must be an INetworkEvent; its function id decides how the body is parsed.
	 */
	public void onSuccess(Message message) {
		INetworkEvent event = (INetworkEvent) message.obj;
		switch (event.getFunctionId()) {
			case InfoGetSerialNoPacket.FUNCTION_ID:
				InfoGetSerialNoPacket infoGetSerialNoPacket = new InfoGetSerialNoPacket(event.getMessageBody());
				// A reply with zero rows is dropped, so the list keeps whatever it received
				// before.
				if (infoGetSerialNoPacket.getRowCount() != 0) {
					// Rewinds the cursor so later setIndex and read calls start from a known
					// position.
					infoGetSerialNoPacket.beforeFirst();
					HomeInfoListView.deliverSerialNoPacket(this.listView, infoGetSerialNoPacket);
				}
				break;
			case InfoUserVerifyPacket.FUNCTION_ID:
				InfoUserVerifyPacket infoUserVerifyPacket = new InfoUserVerifyPacket(event.getMessageBody());
				// Stored as received; the click listener treats "" and values other than "1" as
				// refusals.
				this.listView.lockFlag = infoUserVerifyPacket.getLockFlag();
				break;
			case InfoIndexQuery.FUNCTION_ID:
				InfoIndexQuery infoQueryPacket = new InfoIndexQuery(event.getMessageBody());
				if (infoQueryPacket.getRowCount() != 0) {
					infoQueryPacket.beforeFirst();
					HomeInfoListView.deliverIndexQuery(this.listView, infoQueryPacket);
				}
				break;
			default:
				break;
		}
	}
}
