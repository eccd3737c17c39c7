/*
 * Hands out NetworkService instances: a fresh one for each getNetManager call, or a single lazily
 * created shared instance guarded by the class lock.
 */
package com.wellebex.armo.sdk.common.net;

import com.wellebex.armo.sdk.interfaces.net.NetworkManager;

/**
 * 网络服务工厂
 */
public class NetworkFactory {

	private static NetworkManager sStaticManager;

	/**
	 * 新建一个网络服务
	 */
	public static NetworkManager getNetManager() {
		return new NetworkService();
	}

	/**
	 * 共用的网络服务，第一次调用时创建
	 */
	public static synchronized NetworkManager getStaticNetManager() {
		if (sStaticManager == null) {
			sStaticManager = new NetworkService();
		}
		return sStaticManager;
	}
}
