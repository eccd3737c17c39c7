/*
 * Static holder for one network manager. Init stores it and registers MCServers.g_Listener, but
 * only while not yet initialized; Close resets that state. AsySend posts an event with the shared
 * callback and returns at once. SynSendRecv posts the event, then waits on m_obj until the
 * callback's m_Event is set or the timeout passes.
 */
package com.wellebex.mcapi.util;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.MCServers;
import com.wellebex.mcapi.exception.MCException;

public class MCT2sdkServer {
	private static NetworkManager g_t2sdkServer = null;
	private static boolean	g_initFlag			= false;
	public static Object	m_obj				= new Object();
	
	public static void Init(NetworkManager t2sdkServer) throws NetworkException {
		if (g_initFlag == false) {
			g_t2sdkServer = t2sdkServer;
			g_t2sdkServer.addPushNetworkListener(MCServers.g_Listener);
			g_initFlag = true;
		}
	}

	/**
	 * 异步发送
	 * @param event 发送数据
	 */
	public static void AsySend(IEvent event) {
		g_t2sdkServer.postEvent((INetworkEvent)event, MCServers.g_t2sdkCallBack);
	}
	
	/**
	 * 同步发送 两种情况下会回收请求:
	 * 1. 请求成功接收 2.超时
	 * @param event 发送数据
	 * @param iTimeout 超时 单位MS
	 * @return 应答数据
	 * @throws MCException 超时
	 */
	public static IEvent SynSendRecv(IEvent event, int iTimeout) throws MCException {
		synchronized (m_obj) {
			// The packet id from attribute "11" is stored and m_Event is cleared before posting,
			// so a previous call's reply is not returned.
			MCServers.g_t2sdkCallBack.m_PackId = event.getIntegerAttributeValue("11");
			MCServers.g_t2sdkCallBack.m_Event = null;
			g_t2sdkServer.postEvent((INetworkEvent)event, MCServers.g_t2sdkCallBack);
			long lPreTime	= System.currentTimeMillis();
			long lWaitTime	= iTimeout;

			while (true) {
				try {
					m_obj.wait(lWaitTime);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				// Elapsed time is checked before the reply, so reaching the deadline throws
				// MCException. Otherwise the wait shrinks: with 3000 ms allowed and 1200 ms used,
				// the next wait is 1800 ms.
				int	iUseTime 	= (int) (System.currentTimeMillis() - lPreTime);
				
				if (iUseTime >= iTimeout) {
					throw new MCException("syn send timeout!");
				}
				
				
				if (MCServers.g_t2sdkCallBack.m_Event != null) {
					return MCServers.g_t2sdkCallBack.m_Event;
				} else {
					lWaitTime = iTimeout - iUseTime;
				}
			}
		}
	}
	
	public static synchronized void Close() {
		if (g_initFlag	== true) {
			g_initFlag	= false;
			g_t2sdkServer = null;
		}
	}
}
