/*
 * Subclasses implement onNetResponse, which receives each INetworkEvent that the network layer
 * hands up.
 */
package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * 网络事件回调：请求的应答和推送都经此交给调用者
 */
public abstract class NetworkListener {

	public abstract void onNetResponse(INetworkEvent event);
}
