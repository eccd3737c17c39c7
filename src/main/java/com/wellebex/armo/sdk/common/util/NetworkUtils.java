/*
 * Measures latency to each server address. It opens a separate NetworkService per address on its
 * own thread, sends a small test packet once connected, and reports the elapsed time to the
 * listener. Results arrive asynchronously, one callback per address, in completion order. It also
 * checks active connectivity through the Context held by DtkConfig.
 */
package com.wellebex.armo.sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;

import java.util.List;

/**
 * 网络工具
 */
public class NetworkUtils {

	/**
	 * 对各地址测速
	 * 
	 * @param addrs
	 *            要测速的地址列表
	 * @param listenter
	 */
	public static void calNetworkSpeed(List<NetworkAddr> addrs, final NetworkMeasureListener listenter) {

		// Null arguments return with no callback; an empty list starts no threads.
		if (addrs == null || listenter == null)
			return;

		// Keyed by event id, so each response can be matched to its address and send time. These
		// maps are filled and read from the probe threads, each time under addrMap's lock.
		final SparseArray<NetworkAddr> addrMap = new SparseArray<NetworkAddr>();
		final SparseArray<Long> timeMap = new SparseArray<Long>();

		for (int i = 0; i < addrs.size(); i++) {
			final NetworkAddr addr = addrs.get(i);
			// 重新建立新的服务
			final NetworkService ns = new NetworkService();
			ns.setCutEnable(true);

			// 另开线程完成连接
			new Thread() {

				public void run() {

					ns.addNetworkAddr(addr);

					/* 建立链接 */
					try {
						// A failed connection is only logged; the thread then goes on to set the
						// status listener.
						ns.establishConnection(1);
					} catch (NetworkException e) {
						e.printStackTrace(); // 连接失败
					}

					/* 设置连接相关的侦听器 */
					ns.setNetworkStatusListener(new NetworkStatusListener() {

						public void onClose(NetworkManager networkManager) {

						}

						public void onConnect(NetworkManager networkManager, boolean result) {

							if (result) {
								// The event id keys both maps, so the response can later be paired
								// with this address and send time.
								INetworkEvent event = EventFactory.getEvent();
								// 记录事件对应的地址和发送时间
								synchronized (addrMap) {
								addrMap.put(event.getEventId(), addr);

								timeMap.put(event.getEventId(), System.currentTimeMillis());
								}

								// 发送数据用于测速
								TablePacket p = new TablePacket(104, 203);
								p.getDataset().addColumn("test");
								p.getDataset().appendRow();
								p.getDataset().updateString(1, "test");
								event.setBizPacket(p);

								// Clears markId on the shared DtkConfig, which every other user of
								// the singleton also sees.
								DtkConfig.getInstance().setMarkId(null);
								ns.postEvent(event, new NetworkListener() {

									public void onNetResponse(INetworkEvent event) {

										synchronized (addrMap) {
										// A response whose id is not in the map gives no callback,
										// but the service is still terminated below.
										if (addrMap.indexOfKey(event.getEventId()) > -1) {

											NetworkAddr addr = addrMap.get(event.getEventId());
											DtkConfig.getInstance().setMarkId(null);
											// Elapsed time is reply time minus send time: sent at
											// 1000 ms and answered at 1180 ms gives 180. Any
											// non-zero return code marks an error.
											long diffTime = System.currentTimeMillis() - timeMap.get(event.getEventId());
											boolean error = event.getReturnCode() != 0;
											listenter.onSpeed(addr, diffTime, error);

										}
										}

										ns.terminate();
									}
								});

							} else {
								// A failed connection reports the manager's first address with
								// time 0 and error true.
								listenter.onSpeed(networkManager.getNetworkList().get(0), 0, true);

								ns.terminate(); // 中断
							}
						}

						public void onAuthenticate(int result) {

						}

					});

				}

			}.start();
		}

	}

	/**
	 * 判斷当前是否有已连接的活动网络
	 */
	public static boolean isNetworkAvailable() {

		boolean result = false;

		// This is null until setApplicationContext is called, and then the method returns false.
		Context context = DtkConfig.getInstance().getApplicationContext();

		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo netinfo = cm.getActiveNetworkInfo();
				// A network that exists but is not yet connected counts as unavailable.
				result = netinfo != null && netinfo.isConnected();
			}
		}
		return result;

	}
}
