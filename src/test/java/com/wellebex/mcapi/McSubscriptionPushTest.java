package com.wellebex.mcapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.interfaces.ISubCallback;
import com.wellebex.mcapi.interfaces.ISubscriber;
import com.wellebex.mcapi.subscribe.MCSubscribeParameter;
import com.wellebex.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The message centre: mcapi connects a session, subscribes a topic and receives the messages the
 * stand-in server pushes for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class McSubscriptionPushTest {

	private NetworkService service;

	@After
	public void tearDown() {
		MCServers.Destroy();
		if (service != null) {
			service.terminate();
		}
	}

	@Test
	public void subscriptionGetsPushedMessages() throws Exception {
		StandInServer.start();
		DtkConfig.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
		final CountDownLatch connected = new CountDownLatch(1);
		// 同PushManager：不发心跳包，不带markid
		service = new NetworkService();
		service.setHeartBeat(0);
		service.setCutEnable(true);
		service.addNetworkAddr(new NetworkAddr(StandInServer.SITE));
		service.setNetworkStatusListener(new NetworkStatusListener() {
			public void onAuthenticate(int result) {
			}

			public void onClose(NetworkManager manager) {
			}

			public void onConnect(NetworkManager manager, boolean result) {
				if (result) {
					connected.countDown();
				}
			}
		});
		service.setNetworkType(NetworkManager.CONN_TYPE_TCP);
		service.establishConnection();
		assertTrue(connected.await(10, TimeUnit.SECONDS));

		MCServers.MCInit(service, 5000);
		final BlockingQueue<IEvent> received = new LinkedBlockingQueue<IEvent>();
		ISubscriber subscriber = MCServers.GetSubscriber("13800000000", new ISubCallback() {
			public void OnReceived(String topicName, IEvent event) {
				if ("com.wellebex.cpsb.push".equals(topicName)) {
					received.add(event);
				}
			}

			public void OnRecvTickMsg(MCSubscribeParameter subParam, String szMsg) {
			}
		}, 5000);
		MCSubscribeParameter parameter = new MCSubscribeParameter();
		parameter.SetTopicName("com.wellebex.cpsb.push");
		parameter.SetFilter("token", "device-1");
		parameter.SetReplace(true);
		assertTrue(subscriber.SubscribeTopic(parameter, 3000) > 0);

		// 订阅后推送主题已有的消息
		IEvent first = received.poll(10, TimeUnit.SECONDS);
		assertNotNull("no pushed message", first);
		IDataset ds = first.getIDatasets().getDataset(0);
		assertEquals("今日有新股可申购，请留意。", ds.getString("content"));
		assertEquals(1, ds.getInt("msg_id"));

		// 服务器再发布一条
		Map<String, String> msg = new LinkedHashMap<String, String>();
		msg.put("msg_id", "2");
		msg.put("title", "成交回报");
		msg.put("content", "买入成交");
		assertEquals(1, StandInServer.get().messageCentre().publish("com.wellebex.cpsb.push", msg));
		IEvent second = received.poll(10, TimeUnit.SECONDS);
		assertNotNull("no published message", second);
		assertEquals("买入成交", second.getIDatasets().getDataset(0).getString("content"));
	}
}
