package com.wellebex.standin;

import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in server (stubs/, not the broker's server): one client connection (a TCP connection, or
 * one HTTP request). Sends framed T2 packets (the app's T2Protocol header) and keeps per-connection
 * state such as the logged-in account.
 */
public class Session {

	private static int sCount = 0;

	private final int mNo;

	private final OutputStream mOut;

	private final boolean mPersistent;

	private volatile boolean mOpen = true;

	private final Map<String, Object> mValues = new HashMap<String, Object>();

	Session(OutputStream out, boolean persistent) {
		synchronized (Session.class) {
			mNo = ++sCount;
		}
		mOut = out;
		mPersistent = persistent;
	}

	/** the connection's number (from 1) */
	public int no() {
		return mNo;
	}

	/** a TCP connection (can take pushes) rather than one HTTP request */
	public boolean isPersistent() {
		return mPersistent;
	}

	public boolean isOpen() {
		return mOpen;
	}

	void close() {
		mOpen = false;
	}

	public synchronized Object get(String key) {
		return mValues.get(key);
	}

	public synchronized void put(String key, Object value) {
		mValues.put(key, value);
	}

	/**
	 * Sends one event, framed with the 4-byte T2 header.
	 */
	public void send(CommonEvent event) throws IOException {
		byte[] body;
		try {
			body = event.pack();
		} catch (Exception e) {
			throw new IOException("pack failed", e);
		}
		sendRaw(body);
	}

	/**
	 * Sends one packet body, framed with the 4-byte T2 header.
	 */
	public void sendRaw(byte[] body) throws IOException {
		synchronized (mOut) {
			mOut.write(T2Protocol.encodeLength(body.length));
			mOut.write(body);
			mOut.flush();
		}
	}

	/**
	 * Sends a server-initiated event (packet id 0, so the client hands it to its push listeners).
	 * Does nothing on a closed or HTTP connection.
	 */
	public boolean push(CommonEvent event) {
		if (!mOpen || !mPersistent) {
			return false;
		}
		event.setIntegerAttributeValue(CommonEvent.TAG_PACKET_ID, 0);
		try {
			send(event);
			return true;
		} catch (IOException e) {
			mOpen = false;
			return false;
		}
	}
}
