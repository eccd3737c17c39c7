package com.wellebex.armo.sdk.interfaces.net;

import com.wellebex.armo.sdk.interfaces.exception.NetworkException;

/**
 * 网络服务：NetworkManager加上连接(NetworkConnection)回调的方法
 */
public interface INetworkService extends NetworkManager {

	/**
	 * 收到一个完整的包
	 */
	public void onResponse(byte[] buf, int length);

	/**
	 * 连接关闭
	 */
	public void onClosed();

	/**
	 * 连接(和认证)结束
	 */
	public void onConnect(boolean success);

	/**
	 * 某个包出错
	 */
	public void onError(int packetId, int errorNo, String reason);

	/**
	 * 读超时(每秒一次)：检查事件超时和心跳
	 */
	public void onTimeOut() throws RuntimeException;

	/**
	 * 指定连接方式建立连接
	 */
	public void establishConnection(int type, int index) throws NetworkException;
}
