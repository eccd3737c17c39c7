/*
 * Gives HttpChannel the HTTPS form of its request URL, built from the current address's IP and
 * HTTPS port, and inherits everything else.
 */
package com.wellebex.armo.sdk.impl.net;

import com.wellebex.armo.sdk.common.net.NetworkService;

/**
 * HTTPS方式的短连接通道：同HttpChannel，发往 https://ip:https端口/
 */
public class HttpsChannel extends HttpChannel {

	public HttpsChannel(NetworkService caller) {
		super(caller);
	}

	@Override
	protected String getUrl() {
		return "https://" + mAddress.getIp() + ":" + mAddress.getHttpsPort() + "/";
	}
}
