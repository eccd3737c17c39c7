/*
 * Turns connection callbacks into PushManager's shared static fields, always while holding
 * PushManager.lock; authentication results are ignored.
 */
package com.wellebex.winner.service;

import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;

/**
 * 消息推送连接的状态：连接结果记入 PushManager 并唤醒等待连接的线程
 */
class NetworkStatusHandler implements NetworkStatusListener {

	@Override
	public void onConnect(NetworkManager networkManager, boolean result) {
		synchronized (PushManager.lock) {
			PushManager.connected = result;
			// ready is set even on failure, so woken waiters must also check connected; notifyAll
			// is legal only while the lock is held.
			PushManager.ready = true;
			PushManager.lock.notifyAll();
		}
	}

	@Override
	public void onClose(NetworkManager networkManager) {
		synchronized (PushManager.lock) {
			PushManager.connected = false;
		}
	}

	@Override
	public void onAuthenticate(int result) {
	}
}
