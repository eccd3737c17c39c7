/*
 * Hands every network reply to the push executor as a PacketTask, dropping replies once that
 * executor is shut down.
 */
package com.wellebex.winner.autopush;

import static com.wellebex.winner.autopush.AutoPushManager.*;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;

final class AutoPushNetworkListener extends NetworkListener {

	public void onNetResponse(INetworkEvent event) {
		if (!executor.isShutdown())
			executor.execute(new PacketTask(event));
	}

}
