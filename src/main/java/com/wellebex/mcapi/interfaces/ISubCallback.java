/*
 * Callbacks for a subscriber: a pushed event with its topic name, and a text message with its
 * request parameters.
 */
package com.wellebex.mcapi.interfaces;

import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.subscribe.MCSubscribeParameter;

public interface ISubCallback 
{
	void OnReceived(String topicName,IEvent event);
	void OnRecvTickMsg(MCSubscribeParameter subParam,String szMsg);
}
