/*
 * Runs NetworkService against StandInServer over TCP and over HTTP, logs in with a trade packet,
 * and matches each answer to its request by event id. open builds a fresh service with one address
 * and blocks until onConnect reports success; the two latches record the first connect and the
 * first close. tearDown terminates whatever service the test opened, since each test makes its
 * own.
 */
package com.wellebex.armo.sdk.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;
import com.wellebex.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * NetworkService's own paths that no page takes on its own: a request posted while the link is
 * down goes out after the reconnect (NetChannel, with its T2 authentication), and the HTTP channel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkServiceTest {

	private NetworkService service;

	/**
	 * With a count of one, only the first successful connect releases open, and later reconnects
	 * have no effect on it.
	 */
	private final CountDownLatch connected = new CountDownLatch(1);

	/**
	 * Released by the first onClose, which the drop test waits for before posting.
	 */
	private final CountDownLatch closed = new CountDownLatch(1);

	@Before
	public void setUp() {
		StandInServer.start();
		DtkConfig.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		if (service != null) {
			service.terminate();
		}
	}

	private void open(int type) throws Exception {
		service = new NetworkService();
		service.setMaxSecond(1);
		service.addNetworkAddr(new NetworkAddr(StandInServer.SITE));
		service.setNetworkStatusListener(new NetworkStatusListener() {
			public void onAuthenticate(int result) {
			}

			public void onClose(NetworkManager manager) {
				closed.countDown();
			}

			public void onConnect(NetworkManager manager, boolean result) {
				if (result) {
					connected.countDown();
				}
			}
		});
		service.setNetworkType(type);
		service.establishConnection();
		// The ten-second bound makes a server that never accepts fail the test instead of hanging
		// it.
		assertTrue("not connected", connected.await(10, TimeUnit.SECONDS));
	}

	private INetworkEvent login(String account, String password) throws InterruptedException {
		final BlockingQueue<INetworkEvent> answers = new LinkedBlockingQueue<INetworkEvent>();
		TradePacket packet = new TradePacket(200);
		packet.setInfoByParam("account_content", account);
		packet.setInfoByParam("password", password);
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(packet);
		// The listener may be called on another thread, so answers go through a blocking queue the
		// test can wait on.
		service.postEvent(event, new NetworkListener() {
			@Override
			public void onNetResponse(INetworkEvent answer) {
				answers.add(answer);
			}
		});
		INetworkEvent answer = answers.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer", answer);
		// Equal event ids show that this answer belongs to this request.
		assertEquals(event.getEventId(), answer.getEventId());
		return answer;
	}

	@Test
	public void requestDuringDropIsSentAfterReconnect() throws Exception {
		open(NetworkManager.CONN_TYPE_TCP);
		StandInServer.get().dropConnections();
		// Waiting for onClose makes sure the login below is posted while the link is down, not
		// before the drop has been seen.
		assertTrue("drop not seen", closed.await(10, TimeUnit.SECONDS));
		// Posted with the link down, so the answer can come only after the service reconnects and
		// sends it.
		INetworkEvent answer = login("10000001", "111111");
		assertEquals(0, answer.getReturnCode());
		// The body is decoded again as a TradePacket to read back the account the server returns.
		assertEquals("10000001", new TradePacket(answer.getMessageBody()).getInfoByParam("fund_account"));
		// 认证应答带回的markid已记下
		assertEquals("standin", DtkConfig.getInstance().getMarkId());
	}

	@Test
	public void httpChannelUsesWapPort() throws Exception {
		// The same login over the HTTP channel, with no drop involved.
		open(NetworkManager.CONN_TYPE_HTTP);
		INetworkEvent answer = login("10000001", "111111");
		assertEquals(0, answer.getReturnCode());
		assertEquals("10000001", new TradePacket(answer.getMessageBody()).getInfoByParam("fund_account"));
	}
}
