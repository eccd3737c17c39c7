/* Stand-in for the push SDK (com.eno.*), which no registry serves: one TCP connection to the push
 * server. Here the push server is the stand-in server, so packets go as the app's framed T2
 * events (4-byte T2 header, then the event). */
package com.eno.net.push.base;

import com.eno.net.push.face.NetPushAsyncTask;
import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class SocketConn {
	private final Socket socket;
	private final DataInputStream in;
	private final OutputStream out;
	private NetPushAsyncTask pushPool;

	SocketConn(String host, int port) throws IOException {
		socket = new Socket(host, port);
		in = new DataInputStream(socket.getInputStream());
		out = socket.getOutputStream();
	}

	public boolean isConnect() {
		return socket.isConnected() && !socket.isClosed();
	}

	/** The task that receives what the server pushes on this connection (null: nobody). */
	public void setPushPool(NetPushAsyncTask pool) {
		pushPool = pool;
	}

	public NetPushAsyncTask getPushPool() {
		return pushPool;
	}

	public synchronized void send(CommonEvent event) throws IOException {
		byte[] body;
		try {
			body = event.pack();
		} catch (Exception e) {
			throw new IOException("cannot pack the request", e);
		}
		out.write(T2Protocol.encodeLength(body.length));
		out.write(body);
		out.flush();
	}

	/** Blocks until the next event arrives; throws when the connection ends. */
	public CommonEvent receive() throws IOException {
		byte[] header = new byte[4];
		in.readFully(header);
		int length = T2Protocol.checkT2Header(header);
		if (length < 0) {
			throw new IOException("bad T2 header");
		}
		byte[] body = new byte[length];
		in.readFully(body);
		CommonEvent event = new CommonEvent();
		if (!event.unpack(body, 0)) {
			throw new IOException("bad T2 event");
		}
		return event;
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException e) {
		}
	}
}
