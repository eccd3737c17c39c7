/*
 * Static front for two network managers. netManager carries trade packets: sendPacket and
 * sendPacketWithSubFunc fill in an event and hand it to postEventWhenReady, which opens the link
 * through initTradeNet and parks the event until ConnectStatusListener sends it. sslNetManager is
 * created by postEvent or connect and carries the biz-packet, subsystem and push traffic. connect
 * blocks its caller on connectLock until NetworkStatusCallback reports the result. The listeners
 * read and write these static fields directly, and replies to trade events pass through
 * EventResultHandler, which keeps the token current.
 */
package com.wellebex.winner.net;

import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkFactory;
import com.wellebex.armo.sdk.common.timertask.ScheduledFactory;
import com.wellebex.armo.sdk.common.timertask.TimerTask;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.LogHelper;
import com.wellebex.winner.util.StringUtils;

public class TradeNetwork {
	
	/**
	 * Holds at most one trade event that is waiting for the connection. A second send before the
	 * connection is up replaces the first event and its handler.
	 */
	static INetworkEvent pendingEvent = null;
	static Handler pendingHandler = null;
	private static NetworkManager sslNetManager = null;
	static NetworkManager netManager = null;
	/**
	 * Only ConnectStatusListener sets this to true, on success, and terminateAll sets it back to
	 * false. It decides whether trade events are posted at once or parked.
	 */
	static boolean netConnected = false;
	private static String token;
	
	/**
	 * connecting, connectResult and connectLock form the handshake between connect and
	 * NetworkStatusCallback.onConnect. connectLock serves only as a monitor object.
	 */
	static boolean connecting;
	static boolean connectResult = false;
	static byte[] connectLock = new byte[0];
	static int connectCount ;

	/**
	 * Builds and opens the trade connection once; later calls do nothing until terminateAll, or a
	 * failed open, clears netManager.
	 */
	public static void initTradeNet() {
		if (netManager == null) {
			netManager = NetworkFactory.getNetManager();
			Environment environment = new Environment();
			environment.setIdentityName(DtkConfig.getInstance()
					.getClientUnique());
			netManager.setEnvironment(environment);
			netManager
					.setNetworkAddrList(DtkConfig.getInstance().getNetworkAddrs());
			netManager.setNetConnStatusListener(new ConnectStatusListener());
			try {
				// A NetworkException here clears netManager, so the next call builds it again;
				// netConnected stays false.
				// 没有证书时走普通socket通道
				netManager.setNetworkType(StringUtils.getKeyBytes() == null ? 1 : 3);
				netManager.establishConnection();
			} catch (NetworkException e) {
				e.printStackTrace();
				netManager.terminate();
				netManager = null;
			}
		}
	}

	/**
	 * Drops the trade manager and any parked event, so the next trade send calls initTradeNet and
	 * builds a new connection.
	 */
	public static void terminateAll() {
		if (netManager != null) {
			netManager.terminate();
		}
		netManager = null;
		netConnected = false;
		pendingEvent = null;
		pendingHandler = null;
	}

	/**
	 * Also tears down the trade side, so both managers are rebuilt on next use.
	 */
	public static void terminateSslNet() {
		if (sslNetManager != null) {
			sslNetManager.terminate();
		}
		sslNetManager = null;
		terminateAll();
	}

	/**
	 * A return code of 0 counts as success.
	 */
	public static boolean isEventSuccess(INetworkEvent event) {
		return event.getReturnCode() == 0;
	}

	public static void setToken(String token) {
		TradeNetwork.token = token;
	}
	
	public static void registerTimerTask(TimerTask task) {
		ScheduledFactory.regiest(task);
	}

	public static void unregisterTimerTask(TimerTask task) {
		if (task != null) {
			ScheduledFactory.unRegiest(task);
		}
	}

	/**
	 * Subscribes the listener through TradeRequests before posting. With a null listener this
	 * behaves like sendBizPacket.
	 */
	public static int sendBizPacketWithListener(IBizPacket bizPak,
			NetworkListener listener, String functionId, Handler handler) {
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(bizPak);
		if (listener != null) {
			TradeRequests.subscribeQuote(event, functionId, listener);
		}
		return postEvent(event, handler);
	}

	public static int sendBizPacket(IBizPacket bizPak, Handler handler) {
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(bizPak);
		return postEvent(event, handler);
	}

	/**
	 * Follows the same path as sendBizPacket: no token or timeout is set, and the event goes over
	 * sslNetManager.
	 */
	public static int sendBizPacketDefault(IBizPacket bizPak, Handler handler) {
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(bizPak);
		return postEvent(event, handler);
	}
	
	// Queues the event until the trade connection is up; it is then sent by ConnectStatusListener
	public static int postEventWhenReady(INetworkEvent event,
			Handler handler) {
		// When the event is parked, the method returns 0 instead of an event id.
		// ConnectStatusListener later wraps pendingHandler in EventResultHandler and posts the
		// event.
		if (!netConnected) {
			TradeNetwork.initTradeNet();
			TradeNetwork.pendingEvent = event;
			TradeNetwork.pendingHandler = handler;
			return 0;
		} else {
			// handler must be non-null here, because its looper is read to run the wrapper.
			EventResultHandler handlerWrap = new EventResultHandler(handler, handler.getLooper());
			TradeNetwork.netManager.postEvent(event, handlerWrap);
			return event.getEventId();
		}
	}
	
	public static int sendPacket(TablePacket bizPak, Handler handler,
			boolean isTradeQuery) {
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(bizPak);
		event.setCustomTradeQueryTag(isTradeQuery);
		
		// The token is read once, so the event carries the token that is current at send time. A
		// null or empty token is left off.
		String currentToken = token;
		if(!StringUtils.isEmpty(currentToken)) {
			event.setToken(currentToken);
		}
		int timeout = WinnerApplication.getInstance().getConfigManager().getInt("network_ssl_timeout");
		event.setEventTimeOut(timeout);
		return postEventWhenReady(event, handler);
	}

	public static int sendPacketWithSubFunc(TablePacket bizPak, Handler handler,
			boolean isTradeQuery,String subFuncationNo) {
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(bizPak);
		// A null, empty or blank sub-function number is left unset. Unlike sendPacket, this method
		// attaches no token.
		if (subFuncationNo != null && !subFuncationNo.trim().equals("")) {
			event.setCustonSubFunctionNo(subFuncationNo);
		}
		event.setCustomTradeQueryTag(isTradeQuery);
		
		int timeout = WinnerApplication.getInstance().getConfigManager().getInt("network_ssl_timeout");
		event.setEventTimeOut(timeout);
		
		return postEventWhenReady(event, handler);
	}
	
	public static String getNetAddress() {
		if (sslNetManager != null) {
			return sslNetManager.getCurrenNetAddrString();
		}
		return null;
	}
	
	// 流量计数
	public static void resetFlux() {
		if (sslNetManager != null) {
			sslNetManager.resetFlux();
		}
		if (TradeNetwork.netManager != null) {
			TradeNetwork.netManager.resetFlux();
		}
	}

	/**
	 * Sums the counts of whichever managers exist; the result is 0 when neither exists.
	 */
	public static int getFlux() {
		int flux = 0;
		if (sslNetManager != null) {
			flux += sslNetManager.getFlux();
		}

		if (TradeNetwork.netManager != null) {
			flux += TradeNetwork.netManager.getFlux();
		}
		return flux;
	}

	public static int postEvent(INetworkEvent networkEvent, Handler handler) {
		// Builds sslNetManager on first use with network type 1 and without an address list or
		// status listener; connect sets those later. If opening the connection throws, the
		// exception is printed and the event is still posted.
		if (sslNetManager == null) {
			sslNetManager = NetworkFactory.getStaticNetManager();
			Environment environment = new Environment();
			environment.setIdentityName(DtkConfig.getInstance()
					.getClientUnique());
			sslNetManager.setEnvironment(environment);
			try {
				sslNetManager.setNetworkType(1);
				sslNetManager.establishConnection();
			} catch (NetworkException e) {
				e.printStackTrace();
			}
		}
		sslNetManager.postEvent(networkEvent, handler);
		return networkEvent.getEventId();
	}
	
	public static boolean connect(String afNetAddrsString, int timeout) {
		connecting = true;
		// An empty address string skips all setup and returns the previous connectResult.
		if(afNetAddrsString==null || afNetAddrsString.length() <=0) {
			return connectResult;
		} else {
			LogHelper.log("Connction", afNetAddrsString);
			String[] afNetAddrsArrays = afNetAddrsString.split(",");
			//设置NetworkAddr
			if(DtkConfig.getInstance().getNetworkAddrs().size() == 0) {
				for(int i=0;i<afNetAddrsArrays.length;i++) {
					NetworkAddr item = new NetworkAddr(afNetAddrsArrays[i]);
					
					item.setConnectTimeOut(5000);
					item.setKeyBytes(StringUtils.getKeyBytes());
					item.setSSLPWD("SSL_PASSWORD");
					item.setLicenseBytes(StringUtils.getLicenseBytes());
					DtkConfig.getInstance().addNetworkAddr(item);
				}
			}
			
			// Reset to 0 before each attempt and passed to establishConnection along with the
			// timeout.
			connectCount = 0;
			
			if (sslNetManager == null) {
				sslNetManager = NetworkFactory.getStaticNetManager();
				Environment environment = new Environment();
				environment.setIdentityName(DtkConfig.getInstance()
						.getClientUnique());
				sslNetManager.setEnvironment(environment);
			}
			
			// the manager may have been made before the addresses and listener were set (postEvent)
			sslNetManager.setNetworkStatusListener(new NetworkStatusCallback());
			sslNetManager.setNetworkAddrList(DtkConfig.getInstance().getNetworkAddrs());
			try {
				sslNetManager.establishConnection(timeout, connectCount);
			} catch (NetworkException e) {
				e.printStackTrace();
				synchronized (connectLock) {
					connectResult = false;
					connecting = false;
				}
			}
			
			// Block until NetworkStatusCallback reports the connection result
			synchronized (connectLock) {
				// If onConnect has already run, or establishConnection threw, connecting is false
				// and no wait happens. This way a callback that fires before this block is never
				// missed.
				if(connecting)
				{
					try
					{
						connectLock.wait();
					}
					catch(InterruptedException e)
					{
						e.printStackTrace();
					}
				}
				// After an interrupt the wait ends and the last stored result is returned.
				return connectResult;
			}
		}
	}
	
	/**
	 * Works like sendBizPacketWithListener, but the event gets fixed subsystem and function
	 * numbers and no biz packet.
	 */
	public static int sendSubsystemRequest(NetworkListener listener, String functionId, Handler handler) {
		INetworkEvent event = EventFactory.getEvent();
		event.setSubSystemNo(109);
		event.setFunctionId(2561);
		if(listener != null) {
			TradeRequests.subscribeQuote(event, functionId, listener);
		}
		return postEvent(event, handler);
	}
	
	/**
	 * Requires sslNetManager to exist already, created by postEvent or connect. It replaces every
	 * push listener with this one.
	 */
	public static void setPushListener(NetworkListener listener) {
		sslNetManager.clearPushNetworkListener();
		sslNetManager.addPushNetworkListener(listener);
	}
}
