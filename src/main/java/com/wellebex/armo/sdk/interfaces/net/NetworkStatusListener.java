package com.wellebex.armo.sdk.interfaces.net;

/**
 * 连接状态回调
 */
public interface NetworkStatusListener {

	/**
	 * 认证结果，0为成功
	 */
	public void onAuthenticate(int result);

	/**
	 * 连接断开
	 */
	public void onClose(NetworkManager networkManager);

	/**
	 * 连接结束(成功或失败)
	 */
	public void onConnect(NetworkManager networkManager, boolean result);
}
