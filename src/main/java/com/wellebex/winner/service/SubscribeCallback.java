/*
 * Bridges the subscriber SDK to HsMessageService: each received topic event goes to
 * onMessageReceived, and tick messages are ignored.
 */
package com.wellebex.winner.service;

import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.interfaces.ISubCallback;
import com.wellebex.mcapi.subscribe.MCSubscribeParameter;

class SubscribeCallback implements ISubCallback {
	final HsMessageService service;

	SubscribeCallback(HsMessageService srv) {
		service = srv;
	}

	@Override
	public void OnRecvTickMsg(MCSubscribeParameter parameter, String content) {
		

	}

	@Override
	public void OnReceived(String topicName, IEvent event) {
		service.onMessageReceived(topicName, event);
	}
}
