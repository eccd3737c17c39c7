/*
 * Runs on the executor. It decodes a reply only when its function id is
 * QuoteRtdAutoPacket.FUNCTION_ID, and decodes it once for all listeners. Every registered listener
 * receives that packet in turn, including listeners registered with no codes, whatever codes they
 * asked for. Callbacks run while lock is held, so map edits wait until they return.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

import java.util.Iterator;
import java.util.Set;

class PacketTask implements Runnable {

	INetworkEvent event;

	public PacketTask() {
		super();
	}

	public PacketTask(INetworkEvent event) {
		super();
		this.event = event;
	}

	public void run() {
		switch (event.getFunctionId()) {
		case QuoteRtdAutoPacket.FUNCTION_ID:
			synchronized (lock) {
				if (busy) {
					return;
				}
				QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(event.getMessageBody());
				Set<AutoPushListener> keySet = codesByListener.keySet();
				for (Iterator<AutoPushListener> iterator = keySet.iterator(); iterator.hasNext();) {
					AutoPushListener listener = iterator.next();
					listener.onRtdPacket(rtdPacket);
				}
			}
			break;
		default:
			break;
		}

	}

}
