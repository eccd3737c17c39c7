/* Stand-in for the push SDK (com.eno.*), which no registry serves: sends a subscription on a
 * connection and, on its own thread, reads what the server sends until the connection closes,
 * handing each record set to the request on the main thread. */
package com.eno.net.push.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eno.net.push.base.SocketConn;
import com.eno.utils.TCRS;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NetPushAsyncTask {
	/** the subscription function of the push server */
	public static final int FUNCTION_SUBSCRIBE = 719001;

	private final Context context;
	private final SocketConn conn;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public NetPushAsyncTask(Context context, SocketConn conn) {
		this.context = context;
		this.conn = conn;
	}

	public void sendRequest(final PushRequest request) {
		if (conn == null || !conn.isConnect()) {
			return;
		}
		conn.setPushPool(this);
		Thread reader = new Thread("push-reader") {
			@Override
			public void run() {
				try {
					TablePacket packet = new TablePacket(0, FUNCTION_SUBSCRIBE);
					for (String pair : request.getRequest().split("&")) {
						int eq = pair.indexOf('=');
						if (eq > 0) {
							packet.setInfoByParam(pair.substring(0, eq), pair.substring(eq + 1));
						}
					}
					CommonEvent event = (CommonEvent) EventFactory.getEvent();
					event.setBizPacket(packet);
					conn.send(event);
					while (conn.isConnect() && conn.getPushPool() == NetPushAsyncTask.this) {
						CommonEvent answer = conn.receive();
						if (answer.getIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID) != FUNCTION_SUBSCRIBE
								|| answer.getMessageBody() == null) {
							continue;
						}
						final TCRS records = toRecords(new TablePacket(answer.getMessageBody()).getDataset());
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								request.onPush(records);
							}
						});
					}
				} catch (IOException e) {
					// 连接断开: 推送结束
				}
			}
		};
		reader.setDaemon(true);
		reader.start();
	}

	static TCRS toRecords(CommonDataset ds) {
		List<String[]> rows = new ArrayList<String[]>();
		if (ds == null) {
			return new TCRS(new String[0], rows);
		}
		String[] names = new String[ds.getColumnCount()];
		for (int c = 1; c <= names.length; c++) {
			names[c - 1] = ds.getColumnName(c);
		}
		ds.beforeFirst();
		while (ds.hasNext()) {
			ds.next();
			String[] row = new String[names.length];
			for (int c = 1; c <= names.length; c++) {
				row[c - 1] = ds.getString(c);
			}
			rows.add(row);
		}
		return new TCRS(names, rows);
	}

	public Context getContext() {
		return context;
	}
}
