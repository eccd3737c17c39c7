/*
 * Static wrapper around the network SDK and message-center client. connect builds one
 * NetworkService and waits on a lock for the connection result; on success it registers a
 * connectivity receiver and initialises MCServers. subscribe, cancelSubscribe and sendParams then
 * use that state, and destroy tears it down. All state is static, so one connection serves the
 * whole process. connect refuses while networkManager is set, until destroy clears it.
 */
package com.wellebex.winner.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.mcapi.MCServers;
import com.wellebex.mcapi.exception.MCException;
import com.wellebex.mcapi.exception.MCSubscribeException;
import com.wellebex.mcapi.interfaces.ISubCallback;
import com.wellebex.mcapi.interfaces.ISubscriber;
import com.wellebex.mcapi.subscribe.MCSubscribeParameter;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PushManager {

	private static Context context;

	private static BroadcastReceiver networkReceiver;
	
	private static NetworkManager networkManager = null;

	/**
	 * connect waits on lock unless ready is already true, then reads connected. Both flags are
	 * package-visible so other classes here can set them and notify the waiter. connect never
	 * resets ready.
	 */
	static byte[] lock = new byte[0];
	static boolean ready = false;
	static boolean connected;

	/**
	 * Every receipt packet built by sendParams carries these function and service numbers.
	 */
	private static int functionId = 100;
	private static int serviceId = 731008;

	private static ISubscriber subscriber;

	public static int cancelSubscribe(int subscriptionId) {
		int result = -1;
		// Returns -1 when no subscriber exists, the id is 0 or below, or the SDK throws.
		if ((subscriber != null) && (subscriptionId > 0)) {
			try {
				result = subscriber.CancelSubscribeTopic(subscriptionId);
			} catch (MCSubscribeException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	public static int subscribe(String loginId, MCSubscribeParameter parameter, ISubCallback subscribeCallback) throws MCSubscribeException {
		// Each call creates a subscriber for the login id and overwrites the static one, so
		// cancelSubscribe acts on the most recent subscriber.
		subscriber = MCServers.GetSubscriber(loginId, subscribeCallback, 5000);
		int subscriptionId = subscriber.SubscribeTopic(parameter, 3000);
		return subscriptionId;
	}

	public static void destroy() {
		if (networkManager != null) {
			networkManager.terminate();
			networkManager = null;
			// The receiver is unregistered only if a manager existed. Unregister errors are
			// swallowed so teardown still reaches MCServers.Destroy.
			if ((networkReceiver != null) && (context != null))
				try {
					context.unregisterReceiver(networkReceiver);
				} catch (Exception e) {
				}
		}
		MCServers.Destroy();
	}

	private static void registerNetworkReceiver(Context context) {
		PushManager.context = context;
		// The receiver is registered once per process; later calls only replace the stored
		// context.
		if (networkReceiver == null) {
			networkReceiver = new ServiceBroadcastReceiver();

			IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

			context.registerReceiver(networkReceiver, networkFilter);
		}
	}

	/**
	 * Each map entry becomes one packet parameter. networkManager must be non-null, so call this
	 * only between a successful connect and destroy.
	 */
	public static void sendParams(Map<String,String> params) {
		INetworkEvent event = EventFactory.getEvent();//创建
		Iterator<String> i = params.keySet().iterator();
		TablePacket tp = new TablePacket(functionId, serviceId);
		while(i.hasNext()) {
			String key = i.next();
			tp.setInfoByParam(key, params.get(key));
		}
		event.setBizPacket(tp);
		networkManager.postEvent(event);
	}
	

	public static boolean connect(String networkAddress, int networkType, Context context) {
		connected = false;
		// Returns false without trying when the address is empty or a manager already exists.
		if ((networkAddress != null) && (networkAddress.length() > 0) && (networkManager == null)) {
			try {
				String[] addresses = networkAddress.split(":");
				String fullAddress = null;
				// One- or two-part addresses are expanded by repeating the second part four times,
				// e.g. "h:80" gives "h:80:80:80:80". A single part with no ":" throws on
				// addresses[1]. Three or more parts pass through unchanged.
				if ((addresses.length > 0) && (addresses.length < 3)) {
					StringBuffer address = new StringBuffer();
					address.append(addresses[0]);
					address.append(":").append(addresses[1]);
					address.append(":").append(addresses[1]);
					address.append(":").append(addresses[1]);
					address.append(":").append(addresses[1]);
					fullAddress = address.toString();
				} else {
					fullAddress = networkAddress;
				}
				List<NetworkAddr> networkAddrList = new ArrayList<NetworkAddr>();
				NetworkAddr networkAddr = new NetworkAddr(fullAddress);
				networkAddrList.add(networkAddr);
				networkAddr.setLicenseBytes(StringUtils.getLicenseBytes());
				networkAddr.setKeyBytes(StringUtils.getKeyBytes());

				networkManager = new NetworkService();
				networkManager.setHeartBeat(0);
				networkManager.setCutEnable(true);
				((NetworkService) networkManager).setMaxSecond(60);
				((NetworkService) networkManager).setNetTimeOut
					(WinnerApplication.getInstance().getConfigManager().getTimeoutMillis("message_center_t2heart_time"));

				networkManager.setNetworkAddrList(networkAddrList);
				networkManager.setNetworkType(networkType);
				DtkConfig.getInstance().setApplicationContext(context.getApplicationContext());
				networkManager.setNetworkStatusListener(new NetworkStatusHandler());
				networkManager.establishConnection();
				// 等待网络状态回调通知连接结果
				synchronized (lock) {
					if (!ready) {
						try {
							lock.wait(WinnerApplication.getInstance().getConfigManager().getTimeoutMillis("message_center_t2heart_time"));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				// MCServers is initialised only after a confirmed connection. If init fails, the
				// result becomes false while networkManager stays set, so destroy must run before
				// another connect.
				if (connected) {
					PushManager.registerNetworkReceiver(context);
					try {
						MCServers.MCInit(networkManager, 5 * 1000);
					} catch (MCException e) {
						connected = false;
						e.printStackTrace();
					}
				}
				return connected;
			} catch (NetworkException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
