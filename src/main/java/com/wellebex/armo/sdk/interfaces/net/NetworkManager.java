/*
 * Declares the API for managing network connections: choosing a connection type from CONN_TYPE_*
 * and holding plain and SSL address lists. A connection can be established by default, by address
 * index, or by type and index. Events are posted and their results come back through a Handler or
 * a NetworkListener. The interface also registers listeners for connection changes, status changes
 * and pushed data, keeps a long traffic counter that can be reset, and carries environment,
 * charset, heartbeat and balance-protocol settings.
 */
package com.wellebex.armo.sdk.interfaces.net;

import android.os.Handler;

import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;

import java.util.List;

public interface NetworkManager {
	    
	    public static final int CONN_TYPE_HTTP = 0;
	    
	    public static final int CONN_TYPE_TCP = 1;
	    
	    public static final int CONN_TYPE_HTTPS = 2;
	    
	    public static final int CONN_TYPE_SSL = 3;
	    
	    public static final int HEART_INIT = -1;
	    
	    public static final int HEART_NONE = 0;
	    
	    public static final int HEART_LIVE = 1;

	    /**
	     * Interface fields are implicitly static and final, so this stays false for every
	     * implementation and is not changed by setBalanceProtocol.
	     */
	    public static boolean isBalanceProtocol = false;

	/**
	 * @功能描述: 设置网络连接方式
	 * 
	 * @param type
	 *            网络连接方式，如http, tcp, https, ssl
	 */
	void setNetworkType(int type) throws NetworkException;

	/**
	 * @功能描述: 设置网络地址列表
	 */
	public abstract void setNetworkAddrList(List<NetworkAddr> addrlist);

	/**
	 * @功能描述: 设置SSL网络地址列表
	 */
	public abstract void setSslNetworkAddrList(List<NetworkAddr> addrlist);

	/**
	 * @功能描述: 建立一个连接，若连接验证失败会到alternate的list中继续搜索
	 */
	public abstract void establishConnection() throws NetworkException;

	/**
	 * These establishConnection overloads pick the address by its index in the list, and the
	 * second also takes the connection type.
	 */
	public abstract void establishConnection(int addIndex) throws NetworkException;
    public abstract void establishConnection(int type, int addIndex) throws NetworkException;

	public void doReconnect() ;
	/**
	 * @功能描述: 提交BizPacket发送
	 */
	void postEvent(INetworkEvent packet);

	/**
	 * @功能描述: 提交BizPacket发送
	 */
	public abstract void postEvent(INetworkEvent packet, Handler rspReceiver);

	void postEvent(INetworkEvent packet, NetworkListener networklistener);
	
	public abstract void postEventForLogin(INetworkEvent packet);

	/**
	 * @功能描述: 添加回调实例，包括通信结果及push返回
	 */
	void setNetworkListener(NetworkListener listener, INetworkEvent request);

	/**
	 * @功能描述: 添加回调实例，包括推送返回
	 */
	 void setNetworkListener(NetworkListener listener);

	/**
	 * @功能描述: 设置网络状态监听
	 */
	void setNetworkStatusListener(NetworkStatusListener listener);

	public abstract void setNetConnStatusListener(NetConnStatusListener listener);

	/**
	 * @功能描述: 释放资源的方法
	 */
	void terminate();

	/**
	 * 获取当前连接的地址信息串，供日志或其它组件用
	 */
	public abstract String getCurrenNetAddrString();

	public abstract String getCurrentNetAddress();

	/**
	 * getFlux and resetFlux form a pair over one long counter kept by the implementation.
	 */
	public abstract long getFlux();
	public abstract void resetFlux();

	public abstract void setEnvironment(Environment env);

	public abstract Environment getEnvironment();

	/**
	 * @功能描述 :添加PUSH网络监听回调
	 * @param aNetworkListener
	 */
	public abstract void addPushNetworkListener(
			NetworkListener aNetworkListener);

	/**
	 * @功能描述 :移除PUSH网络监听回调
	 * @param aNetworkListener
	 */
	public abstract void removePushNetworkListener(
			NetworkListener aNetworkListener);
	/**
	 * @功能描述 : 清除所有PUSH网络监听回调
	 */
	public abstract void clearPushNetworkListener();

	public abstract void setAddrIndex(int index) throws NetworkException;
	public abstract List<NetworkAddr> getNetworkList();
	public abstract void setDefaultCharset(String charset);
	public abstract void addNetworkAddr(NetworkAddr netaddr);
	
	//心跳开关
	public abstract void setHeartBeat(int cut_enable);
	
	/**
	 * setCutEnable takes a boolean, while setHeartBeat takes an int under the same parameter name.
	 */
	public abstract void setCutEnable(boolean cut_enable);
	
	public abstract void setBalanceProtocol(boolean balanceProtocol);
	
}
