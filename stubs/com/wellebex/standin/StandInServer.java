package com.wellebex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in server (stubs/, not the broker's server): a small plain-Java server on 127.0.0.1 that
 * takes the app's framed T2 packets on the net port (TCP, 9802) and on the wap port (HTTP POST,
 * 9801), decodes them with the app's own event and packet code and answers each function id from
 * the handlers that its function sets register (answers come from small data files in
 * com/wellebex/standin/data/). No matching engine: orders only change the data.
 * <p>
 * Start once per JVM with {@link #start()} (idempotent), or run {@code main} to keep it serving.
 * Site string for the app: {@link #SITE}.
 */
public final class StandInServer {

	public static final String HOST = "127.0.0.1";

	/** HTTP channel port (wap port of the site string) */
	public static final int WAP_PORT = 9801;

	/** socket channel port (net port of the site string) */
	public static final int NET_PORT = 9802;

	/** the site string ip:wap:net */
	public static final String SITE = HOST + ":" + WAP_PORT + ":" + NET_PORT;

	/** heartbeat function id (the client's keepalive packet) */
	public static final int FUNCTION_HEARTBEAT = 33;

	private static StandInServer sInstance;

	private static final Map<String, DataTable> sTables = new HashMap<String, DataTable>();

	private final Map<String, FunctionHandler> mHandlers = new HashMap<String, FunctionHandler>();

	private final List<Session> mSessions = new CopyOnWriteArrayList<Session>();

	private final List<Socket> mSockets = new CopyOnWriteArrayList<Socket>();

	private final MessageCentre mMessageCentre = new MessageCentre(this);

	private ServerSocket mServerSocket;

	private HttpServer mHttpServer;

	private StandInServer() {
	}

	/**
	 * Starts the server once per JVM; later calls return the running server.
	 */
	public static synchronized StandInServer start() {
		if (sInstance == null) {
			StandInServer s = new StandInServer();
			CoreFunctions.register(s);
			s.mMessageCentre.register();
			s.loadFunctionSets();
			try {
				s.listen();
			} catch (IOException e) {
				throw new IllegalStateException("stand-in server cannot listen on " + SITE, e);
			}
			sInstance = s;
		}
		return sInstance;
	}

	/**
	 * The running server, or null.
	 */
	public static synchronized StandInServer get() {
		return sInstance;
	}

	/**
	 * A shared data table (com/wellebex/standin/data/NAME.tsv), loaded on first use; handlers that
	 * take orders change these rows.
	 */
	public static DataTable table(String name) {
		synchronized (sTables) {
			DataTable t = sTables.get(name);
			if (t == null) {
				t = DataTable.load(name);
				sTables.put(name, t);
			}
			return t;
		}
	}

	private void loadFunctionSets() {
		// registered in this order: a later set answers a function id over an earlier one
		FunctionSet[] sets = { new QuoteFunctions(), new StockTradeFunctions(), new MarginFundFuturesFunctions(),
				new ParamFunctions(), new DevicePushFunctions(), new InfoProductFunctions(), new OptionRefinanceFunctions(),
				new FundProductFunctions(), new RepurchaseFunctions(), new OtherMarketFunctions() };
		for (FunctionSet set : sets) {
			set.register(this);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// registration
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Answers a function id on any sub-system.
	 */
	public void on(int functionId, FunctionHandler handler) {
		mHandlers.put(String.valueOf(functionId), handler);
	}

	/**
	 * Answers a function id on one sub-system only (taken before a handler for any sub-system).
	 */
	public void on(int subSystemNo, int functionId, FunctionHandler handler) {
		mHandlers.put(subSystemNo + ":" + functionId, handler);
	}

	/**
	 * Answers a function id with the rows of a data table whose columns equal the request's
	 * non-empty fields named in matchFields.
	 */
	public void table(int functionId, final String tableName, final String... matchFields) {
		on(functionId, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				DataTable t = table(tableName);
				Map<String, String> match = new HashMap<String, String>();
				for (String f : matchFields) {
					match.put(f, request.param(f));
				}
				reply.rows(t, t.select(match));
			}
		});
	}

	FunctionHandler handlerFor(int subSystemNo, int functionId) {
		FunctionHandler h = mHandlers.get(subSystemNo + ":" + functionId);
		return h != null ? h : mHandlers.get(String.valueOf(functionId));
	}

	/**
	 * Open TCP connections.
	 */
	public List<Session> sessions() {
		List<Session> list = new ArrayList<Session>();
		for (Session s : mSessions) {
			if (s.isOpen()) {
				list.add(s);
			}
		}
		return list;
	}

	/**
	 * Closes every open TCP connection (the clients see a drop and reconnect).
	 */
	public void dropConnections() {
		for (Socket s : mSockets) {
			try {
				s.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// serving
	///////////////////////////////////////////////////////////////////////////

	private void listen() throws IOException {
		InetAddress host = InetAddress.getByName(HOST);
		mServerSocket = new ServerSocket();
		mServerSocket.setReuseAddress(true);
		mServerSocket.bind(new InetSocketAddress(host, NET_PORT));
		Thread accept = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					final Socket socket;
					try {
						socket = mServerSocket.accept();
					} catch (IOException e) {
						return;
					}
					Thread t = new Thread(new Runnable() {
						@Override
						public void run() {
							serve(socket);
						}
					}, "standin-conn");
					t.setDaemon(true);
					t.start();
				}
			}
		}, "standin-accept");
		accept.setDaemon(true);
		accept.start();

		mHttpServer = HttpServer.create(new InetSocketAddress(host, WAP_PORT), 0);
		mHttpServer.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				serveHttp(exchange);
			}
		});
		mHttpServer.start();
	}

	private void serve(Socket socket) {
		mSockets.add(socket);
		Session session = null;
		try {
			socket.setTcpNoDelay(true);
			session = new Session(socket.getOutputStream(), true);
			mSessions.add(session);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte[] body = readFrame(in);
				if (body == null) {
					break;
				}
				dispatch(body, session);
			}
		} catch (IOException e) {
			// connection closed
		} finally {
			if (session != null) {
				session.close();
				mSessions.remove(session);
				mMessageCentre.closed(session);
			}
			mSockets.remove(socket);
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	/**
	 * Reads one framed packet body; null at the end of the stream.
	 *
	 * @throws IOException on a bad header
	 */
	static byte[] readFrame(InputStream input) throws IOException {
		DataInputStream in = input instanceof DataInputStream ? (DataInputStream) input : new DataInputStream(input);
		byte[] header = new byte[4];
		int first = in.read();
		if (first < 0) {
			return null;
		}
		header[0] = (byte) first;
		in.readFully(header, 1, 3);
		int length = T2Protocol.checkT2Header(header);
		if (length < 0) {
			throw new IOException("bad T2 header");
		}
		byte[] body = new byte[length];
		in.readFully(body);
		return body;
	}

	private void serveHttp(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream answers = new ByteArrayOutputStream();
		Session session = new Session(answers, false);
		int status = 200;
		try {
			InputStream in = exchange.getRequestBody();
			byte[] body;
			while ((body = readFrame(in)) != null) {
				dispatch(body, session);
			}
		} catch (IOException e) {
			status = 400;
		}
		byte[] out = answers.toByteArray();
		exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	/**
	 * Decodes one packet and answers it.
	 */
	void dispatch(byte[] body, Session session) throws IOException {
		CommonEvent event = new CommonEvent();
		if (!event.unpack(body, 0)) {
			return;
		}
		int functionId = event.getIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID);
		if (functionId == FUNCTION_HEARTBEAT) {
			// 心跳请求(事件类型2)回心跳应答(事件类型3)
			if (event.getEventType() == 2) {
				CommonEvent ans = new CommonEvent();
				ans.setIntegerAttributeValue(CommonEvent.TAG_FUNCTION_ID, FUNCTION_HEARTBEAT);
				ans.setEventType(3);
				session.send(ans);
			}
			return;
		}
		Request request = new Request(event, session);
		Reply reply = new Reply();
		FunctionHandler h = handlerFor(event.getSubSystemNo(), functionId);
		if (h == null) {
			reply.error("-999", "功能号" + functionId + "未实现(stand-in)");
		} else {
			try {
				h.handle(request, reply);
			} catch (Exception e) {
				e.printStackTrace();
				reply = new Reply().error("-998", "功能号" + functionId + "处理失败(stand-in): " + e);
			}
		}
		if (!reply.isNone()) {
			session.send(reply.toEvent(request));
		}
	}

	/**
	 * Runs the stand-in server until the process is stopped.
	 */
	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stand-in server on " + SITE);
		Thread.currentThread().join();
	}
}
