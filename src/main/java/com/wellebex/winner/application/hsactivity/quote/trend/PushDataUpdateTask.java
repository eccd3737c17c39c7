/*
 * Merges one pushed quote packet into the view's comparison packet, but only when the packet
 * accepts the given code info.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;

class PushDataUpdateTask implements Runnable {
	final FenshiView view;
	final QuoteRtdAutoPacket packet;
	final CodeInfo info;

	PushDataUpdateTask(FenshiView view, QuoteRtdAutoPacket packet,
			CodeInfo info) {
		this.view = view;
		this.packet = packet;
		this.info = info;
	}

	@Override
	public void run() {
		// No null checks here, so packet and view.comparePacket must already be set when this
		// runs.
		if (packet.setAnsCodeInfo(info)) {
			view.comparePacket.updateAutoPushData(packet);
		}
	}
}
