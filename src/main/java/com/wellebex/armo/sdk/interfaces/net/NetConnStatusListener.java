package com.wellebex.armo.sdk.interfaces.net;

/**
 * Callbacks take a network type that matches NetworkConnection's NET_STATUS_NONE, NET_STATUS_WIFI
 * and NET_STATUS_MOBILE codes.
 */
public interface NetConnStatusListener {
	/**
	 * 网络连接成功回调接口
	 * @param network_type 网络连接类型（如移动网络、wifi）
	 */
	void onConnectSuccess(int network_type);
	
	/**
	 * 网络连接断开回调接口
	 * @param network_type 网络连接类型（如移动网络、wifi）
	 */
	void onConnectClosed(int network_type);
	
	/**
	 * 网络连接失败回调接口
	 * @param network_type
	 */
	void onConnectFailed(int network_type);
	
	/**
	 * 网络连接类型变化（如从wifi切换成移动网络）接口
	 * @param status
	 */
	void onConnectStatusChanged(int status);
	
	/**
	 * 网络重连回调接口
	 * @param network_type
	 */
	void onReConnect(int network_type);
}
