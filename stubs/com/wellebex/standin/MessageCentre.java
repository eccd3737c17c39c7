package com.wellebex.standin;

import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in server (stubs/, not the broker's server): the message centre the app's mcapi talks to:
 * topic list (620707, data/mc_topics.tsv), session connect (620705 SYN / SYN-ACK), subscribe
 * (620701) and cancel (620702), heartbeats (620703, sent every 5 s) and published messages
 * (620706, numbered from 1 per session). After a subscription the topic's messages in
 * data/mc_messages.tsv are pushed.
 */
public class MessageCentre {

	static final int FUNC_SUBSCRIBE = 620701;
	static final int FUNC_CANCEL = 620702;
	static final int FUNC_HEARTBEAT = 620703;
	static final int FUNC_SESSION_CONNECT = 620705;
	static final int FUNC_SESSION_PUB = 620706;
	static final int FUNC_GET_TOPIC = 620707;

	/** the client's heartbeat limit is this many 0.1 s ticks plus 50 */
	static final int HEARTBEAT_TICKS = 100;

	/** one mcapi subscriber session on a connection */
	static class McSession {
		Session session;
		int serverNo;
		int clientNo;
		int sendSeq = 0;
		boolean connected;
		/** subscription index -> topic name */
		Map<Integer, String> subscriptions = new LinkedHashMap<Integer, String>();
	}

	private final StandInServer mServer;

	private final Map<String, McSession> mSessions = new ConcurrentHashMap<String, McSession>();

	private int mServerNo = 5000;

	private ScheduledExecutorService mTimer;

	MessageCentre(StandInServer server) {
		mServer = server;
	}

	void register() {
		FunctionHandler h = new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) throws Exception {
				handleMc(request, reply);
			}
		};
		mServer.on(FUNC_SUBSCRIBE, h);
		mServer.on(FUNC_CANCEL, h);
		mServer.on(FUNC_HEARTBEAT, h);
		mServer.on(FUNC_SESSION_CONNECT, h);
		mServer.on(FUNC_SESSION_PUB, h);
		mServer.on(FUNC_GET_TOPIC, h);
		mTimer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "standin-mc-heartbeat");
				t.setDaemon(true);
				return t;
			}
		});
		mTimer.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				heartbeat();
			}
		}, 5, 5, TimeUnit.SECONDS);
	}

	private static String key(Session s, int clientNo) {
		return s.no() + "/" + clientNo;
	}

	private static int intAt(String[] a, int i) {
		if (a == null || a.length <= i || a[i] == null || a[i].length() == 0) {
			return 0;
		}
		return Integer.parseInt(a[i].trim());
	}

	private void handleMc(Request request, Reply reply) throws IOException {
		CommonEvent ev = request.event();
		Session session = request.session();
		String[] link = ev.getStringArrayAttributeValue("90");
		switch (request.functionId()) {
		case FUNC_GET_TOPIC: {
			DataTable topics = StandInServer.table("mc_topics");
			reply.rows(topics, topics.rows());
			break;
		}
		case FUNC_SESSION_CONNECT: {
			int step = ev.getIntegerAttributeValue("89");
			if (step == 1) {
				// SYN：回SYN-ACK
				McSession mc = new McSession();
				mc.session = session;
				mc.clientNo = intAt(link, 0);
				synchronized (this) {
					mc.serverNo = ++mServerNo;
				}
				mSessions.put(key(session, mc.clientNo), mc);
				reply.attribute("89", "2");
				reply.attribute("7", "0");
				reply.attribute("90", new String[] { String.valueOf(mc.serverNo), String.valueOf(mc.clientNo), "0", "0",
						"0", String.valueOf(HEARTBEAT_TICKS) });
				reply.attribute("10", new String[] { "standin" });
			} else {
				// SYN-ACK-ACK建立会话，RST清除会话，都不应答
				McSession mc = mSessions.get(key(session, intAt(link, 0)));
				if (mc != null && step == 3) {
					mc.connected = true;
				} else if (mc != null && step == 4) {
					mSessions.remove(key(session, mc.clientNo));
				}
				reply.none();
			}
			break;
		}
		case FUNC_SUBSCRIBE: {
			McSession mc = mSessions.get(key(session, intAt(link, 0)));
			String[] sub = ev.getStringArrayAttributeValue("91");
			int index = intAt(sub, 0);
			String topic = ev.getStringAttributeValue("88");
			reply.attribute("91", new String[] { String.valueOf(index) });
			if (mc == null) {
				reply.error("1", "会话未建立");
				break;
			}
			mc.subscriptions.put(index, topic);
			reply.attribute("93", "1");
			reply.row("lpTopicName", topic);
			// 应答之后推送该主题已有的消息
			final McSession target = mc;
			final String topicName = topic;
			mTimer.schedule(new Runnable() {
				@Override
				public void run() {
					Map<String, String> match = new HashMap<String, String>();
					match.put("topic", topicName);
					for (Map<String, String> row : StandInServer.table("mc_messages").select(match)) {
						publishTo(target, topicName, row);
					}
				}
			}, 200, TimeUnit.MILLISECONDS);
			break;
		}
		case FUNC_CANCEL: {
			McSession mc = mSessions.get(key(session, intAt(link, 0)));
			String[] sub = ev.getStringArrayAttributeValue("91");
			if (mc != null) {
				mc.subscriptions.remove(intAt(sub, 0));
			}
			reply.attribute("91", new String[] { String.valueOf(intAt(sub, 0)) });
			break;
		}
		default:
			// 心跳应答、ACK：不应答
			reply.none();
			break;
		}
	}

	private boolean publishTo(McSession mc, String topic, Map<String, String> fields) {
		int index = 0;
		for (Map.Entry<Integer, String> e : mc.subscriptions.entrySet()) {
			if (e.getValue().equals(topic)) {
				index = e.getKey();
			}
		}
		if (index == 0 || !mc.session.isOpen()) {
			return false;
		}
		CommonEvent ev = new CommonEvent();
		ev.setIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID, FUNC_SESSION_PUB);
		ev.setEventType(CommonEvent.EVENT_TYPE_REQUEST);
		ev.setStringAttributeValue("88", topic);
		ev.setIntegerAttributeValue("93", 1);
		CommonDataset ds = new CommonDataset();
		List<String> cols = new ArrayList<String>(fields.keySet());
		for (String c : cols) {
			ds.addColumn(c);
		}
		ds.appendRow();
		for (String c : cols) {
			ds.updateString(c, fields.get(c));
		}
		ev.addDataset(ds);
		synchronized (mc) {
			mc.sendSeq++;
			ev.setStringArrayAttributeValue("90", new String[] { String.valueOf(mc.serverNo), String.valueOf(mc.clientNo),
					String.valueOf(mc.sendSeq), "0", String.valueOf(index) });
			return mc.session.push(ev);
		}
	}

	private void heartbeat() {
		for (McSession mc : mSessions.values()) {
			if (!mc.session.isOpen()) {
				continue;
			}
			CommonEvent ev = new CommonEvent();
			ev.setIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID, FUNC_HEARTBEAT);
			ev.setEventType(CommonEvent.EVENT_TYPE_REQUEST);
			ev.setStringArrayAttributeValue("90", new String[] { String.valueOf(mc.serverNo), String.valueOf(mc.clientNo) });
			mc.session.push(ev);
		}
	}

	void closed(Session session) {
		for (Map.Entry<String, McSession> e : mSessions.entrySet()) {
			if (e.getValue().session == session) {
				mSessions.remove(e.getKey());
			}
		}
	}
}
