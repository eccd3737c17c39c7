/*
 * Sends T2 events over HTTP. send turns each event or raw packet into a queued Request, and one
 * sender thread posts them one at a time, splitting each reply body into packets for the callback.
 * Each POST uses a new connection, so there is no login step and reconnect does nothing. While the
 * queue is idle, the thread runs the callback's timeout check about once a second, and shutdown
 * interrupts the thread and discards queued requests.
 */
package com.wellebex.armo.sdk.impl.net;

import android.util.Log;

import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.interfaces.error.ErrorUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkConnection;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * HTTP方式的短连接通道：每个请求包(带4字节长度头)作为一次POST的请求体发往 http://ip:wap端口/，
 * 应答体是一个或多个带长度头的包。一个发送线程依次发送，空闲时每秒做一次超时检查。
 */
public class HttpChannel extends NetworkConnection {

	private static final String SEND_THREAD_NAME = "http_send_thread";

	/**
	 * 待发送的包
	 */
	private static class Request {
		byte[] data;
		/**
		 * Set to 0 for raw packets, which are therefore not reported to onError when they fail.
		 */
		int eventId;

		Request(byte[] data, int eventId) {
			this.data = data;
			this.eventId = eventId;
		}
	}

	private LinkedBlockingQueue<Request> mQueue = new LinkedBlockingQueue<Request>();

	private Thread mSendThread;

	public HttpChannel(NetworkService caller) {
		super(caller);
	}

	/**
	 * 请求地址
	 */
	protected String getUrl() {
		return "http://" + mAddress.getIp() + ":" + mAddress.getWapPort() + "/";
	}

	@Override
	public boolean isPersistentConn() {
		return false;
	}

	@Override
	public void onStartRecvThread() {
		// Only one sender thread runs at a time; shutdown clears this field so a later call can
		// start a new one.
		if (mSendThread != null) {
			return;
		}
		mSendThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// 短连接不需认证，启动即可用
				mCallback.setNetworkAvaliable();
				mCallback.onConnect(true);
				while (isRunning) {
					Request r = null;
					try {
						// The one-second wait doubles as the timeout-check tick, and an interrupt
						// from shutdown ends the loop.
						r = mQueue.poll(1, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						break;
					}
					if (r == null) {
						try {
							mCallback.onTimeOut();
						} catch (RuntimeException e) {
							Log.e(TAG, "超时检查失败！");
						}
					} else {
						post(r);
					}
				}
			}
		});
		mSendThread.setName(SEND_THREAD_NAME);
		mSendThread.start();
	}

	private void post(Request r) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(getUrl()).openConnection();
			// The connect timeout falls back to 10000 ms when the address gives none; the read
			// timeout is fixed at 30000 ms.
			conn.setConnectTimeout(mAddress.getConnectTimeOut() > 0 ? mAddress.getConnectTimeOut() : 10000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			OutputStream out = conn.getOutputStream();
			out.write(r.data);
			out.close();
			mCallback.addSendFlux(r.data.length);
			// Any status other than 200 takes the same error path as a network failure.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				bos.write(buf, 0, n);
			}
			in.close();
			byte[] all = bos.toByteArray();
			mCallback.addRecieveFlux(all.length);
			// 拆出每个包
			int pos = 0;
			// Worked example: 16 bytes holding a 5-byte and a 3-byte packet move pos from 0 to 9
			// to 16; trailing bytes fewer than 4 are ignored.
			while (pos + 4 <= all.length) {
				byte[] header = new byte[4];
				System.arraycopy(all, pos, header, 0, 4);
				int length = T2Protocol.checkT2Header(header);
				// A bad checksum or a length running past the end aborts the rest of the reply;
				// packets already passed on stay delivered.
				if (length < 0 || pos + 4 + length > all.length) {
					throw new IOException("包错误");
				}
				byte[] data = new byte[length];
				System.arraycopy(all, pos + 4, data, 0, length);
				pos += 4 + length;
				// Zero-length packets are skipped rather than handed to onResponse.
				if (length > 0) {
					mCallback.onResponse(data, 0);
				}
			}
		} catch (IOException e) {
			Log.e(TAG, "发送失败！" + e.getMessage());
			// Only event sends are reported, with error -10500; raw packets fail with just the log
			// line.
			if (r.eventId != 0) {
				mCallback.onError(r.eventId, -10500, ErrorUtils.getErrorInfoByNo(-10500));
			}
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	public void send(byte[] packet) {
		if (packet != null) {
			mQueue.add(new Request(packet, 0));
		}
	}

	@Override
	public void send(Object object) {
		if (object instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) object;
			try {
				byte[] body = ((IEvent) event).pack();
				// Prepends the 4-byte length header so the receiver can split the packets.
				byte[] buffer = new byte[body.length + 4];
				System.arraycopy(T2Protocol.encodeLength(body.length), 0, buffer, 0, 4);
				System.arraycopy(body, 0, buffer, 4, body.length);
				mQueue.add(new Request(buffer, event.getEventId()));
			} catch (Exception e) {
				// A packing failure is logged and the event is dropped without calling onError.
				Log.e(TAG, "发送失败！！");
			}
		}
	}

	@Override
	public boolean onCloseConnection() {
		isRunning = false;
		shutdown();
		return true;
	}

	@Override
	public void shutdown() {
		Thread t = mSendThread;
		mSendThread = null;
		if (t != null) {
			t.interrupt();
		}
		// Queued requests are discarded without calling onError.
		mQueue.clear();
	}

	@Override
	public void netWorkError() {
		// 短连接：下一个请求重新连接
		mQueue.clear();
	}

	@Override
	public void reconnect() {
		// 短连接：每个请求都是新连接
	}
}
