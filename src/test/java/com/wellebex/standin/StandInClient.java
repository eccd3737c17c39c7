package com.wellebex.standin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkManager;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Test helper shared by the packet tests: the app's own NetworkService connected over TCP to the
 * stand-in server on 127.0.0.1, and a send that waits for the packet's answer.
 */
public final class StandInClient {

	private final NetworkService service = new NetworkService();

	private StandInClient() {
	}

	/** starts the stand-in server (once) and connects a NetworkService to it */
	public static StandInClient connect() throws Exception {
		StandInServer.start();
		DtkConfig.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
		final CountDownLatch connected = new CountDownLatch(1);
		StandInClient client = new StandInClient();
		client.service.setMaxSecond(1);
		client.service.addNetworkAddr(new NetworkAddr(StandInServer.SITE));
		client.service.setNetworkStatusListener(new NetworkStatusListener() {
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
		client.service.setNetworkType(NetworkManager.CONN_TYPE_TCP);
		client.service.establishConnection();
		assertTrue("not connected", connected.await(10, TimeUnit.SECONDS));
		return client;
	}

	/** sends the packet and returns its answer */
	public INetworkEvent send(IBizPacket packet) throws InterruptedException {
		final BlockingQueue<INetworkEvent> answers = new LinkedBlockingQueue<INetworkEvent>();
		INetworkEvent event = EventFactory.getEvent();
		event.setBizPacket(packet);
		service.postEvent(event, new NetworkListener() {
			@Override
			public void onNetResponse(INetworkEvent answer) {
				answers.add(answer);
			}
		});
		INetworkEvent answer = answers.poll(10, TimeUnit.SECONDS);
		assertNotNull("no answer to " + packet.getFunctionId(), answer);
		return answer;
	}

	/** the connected service, for push listeners and posts without an answer */
	public NetworkService getService() {
		return service;
	}

	public void close() {
		service.terminate();
	}
}
