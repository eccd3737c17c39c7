/*
 * Turns network replies for the realtime news screen into data for the activity, hiding the
 * progress indicator both when a request ends and when it succeeds.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoIndexQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class InfoRealtimeHandler extends NetworkEventHandler {

	final InfoRealtimeActivity owner;

	InfoRealtimeHandler(InfoRealtimeActivity inforealtimeactivity) {
		owner = inforealtimeactivity;
	}

	@Override
	public void onRequestEnd() {
		owner.dismissProgress();
	}

	@Override
	public void onSuccess(Message message) {
		owner.dismissProgress();
		INetworkEvent inetworkevent = (INetworkEvent) message.obj;
		switch (inetworkevent.getFunctionId()) {
		case InfoGetSerialNoPacket.FUNCTION_ID:
			InfoGetSerialNoPacket infogetserialnopacket = new InfoGetSerialNoPacket(
					inetworkevent.getMessageBody());
			if (infogetserialnopacket.getRowCount() != 0) {
				// The cursor is reset before the packet is handed over, so the activity reads from
				// the first row.
				infogetserialnopacket.beforeFirst();
				owner.handleSerialPacket(infogetserialnopacket);
			}
			break;

		case InfoIndexQuery.FUNCTION_ID: 
			InfoIndexQuery infoindexquery = new InfoIndexQuery(
					inetworkevent.getMessageBody());
			if (infoindexquery.getRowCount() == 0) {
				// An empty index reply stores a no-content message instead of calling
				// handleIndexQuery, whereas an empty serial reply does nothing.
				owner.persistString("无资讯内容！");
			} else {
				infoindexquery.beforeFirst();
				owner.handleIndexQuery(infoindexquery);
			}
			break;
		}
	}
}
