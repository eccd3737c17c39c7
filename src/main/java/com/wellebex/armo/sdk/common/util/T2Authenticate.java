/*
 * Builds and posts the authentication request that a NetworkService sends after connecting. The
 * event comes from EventFactory, so it is a request with a fresh packet ID. Identity and license
 * come from the service's Environment, and client type and version come from DtkConfig; each is
 * added only when non-null.
 */
package com.wellebex.armo.sdk.common.util;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

/**
 * 连接认证：连上服务器后先发认证包(功能号32)，带上环境中的身份名和许可字节流，
 * 服务器的认证应答带回markid(NetworkService.doLogin阻塞等待应答)
 */
public class T2Authenticate {

	/** 认证功能号 */
	public static final int FUNCTION_ID = 32;

	/** 身份名 */
	public static final String TAG_IDENTITY = "identity";
	/** 许可 */
	public static final String TAG_LICENSE = "license";
	/** 客户端类型 */
	public static final String TAG_CLIENT_TYPE = "client_type";
	/** 客户端版本 */
	public static final String TAG_CLIENT_VERSION = "client_version";

	private NetworkService mService;

	public T2Authenticate(NetworkService service) {
		mService = service;
	}

	/**
	 * 发出认证包
	 *
	 * @return 认证包的事件ID
	 */
	public int execute() {
		INetworkEvent event = EventFactory.getEvent();
		event.setFunctionId(FUNCTION_ID);
		// The cast works because EventFactory returns a CommonEvent, which implements IEvent.
		IEvent ie = (IEvent) event;
		// getEnvironment must return non-null here, or this line throws a NullPointerException.
		Environment env = mService.getEnvironment();
		if (env.getIdentityName() != null) {
			ie.setStringAttributeValue(TAG_IDENTITY, env.getIdentityName());
		}
		if (env.getLicenseBytes() != null) {
			ie.setByteArrayAttributeValue(TAG_LICENSE, env.getLicenseBytes());
		}
		DtkConfig config = DtkConfig.getInstance();
		if (config.getClientType() != null) {
			ie.setStringAttributeValue(TAG_CLIENT_TYPE, config.getClientType());
		}
		if (config.getClientVersion() != null) {
			ie.setStringAttributeValue(TAG_CLIENT_VERSION, config.getClientVersion());
		}
		mService.postEventForLogin(event);
		// The returned ID lets the caller match the authentication reply to this request.
		return event.getEventId();
	}
}
