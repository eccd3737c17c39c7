/*
 * Reports the outcome of TradeNetwork.connect. A successful connection refreshes AutoPushManager,
 * and every result is stored in connectResult before the lock is notified, so the thread blocked
 * in connect wakes up and reads it.
 */
package com.wellebex.winner.net;

import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;
import com.wellebex.winner.autopush.AutoPushManager;

final class NetworkStatusCallback implements NetworkStatusListener {

	@Override
	public void onAuthenticate(int status) {

	}

	@Override
	public void onClose(NetworkManager manager) {

	}

	@Override
	public void onConnect(NetworkManager manager, boolean connectResult) {
		if (connectResult) {
			AutoPushManager.refresh();
		}
		TradeNetwork.connectResult = connectResult;
		synchronized (TradeNetwork.connectLock) {
			TradeNetwork.connectLock.notify();
			TradeNetwork.connecting = false;
		}
		
	}

}
