/*
 * Tracks which listeners want pushed quotes for which stock codes, keeps one server subscription
 * in step with that set, and hands pushed packets to the listeners. The public calls only queue
 * tasks on a one-thread executor. Those tasks edit the maps under lock and call scheduleRefresh
 * when a code enters or leaves the set. scheduleRefresh posts one SendTask or ClearTask on the
 * autopush thread, replacing any pending one.
 */
package com.wellebex.winner.autopush;

import android.os.Handler;
import android.os.HandlerThread;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 前置自动推数据包的管理类，提供注册及解除注册功能。
 */
public class AutoPushManager {

	static CodeInfo[] subscribedCodes;

	/**
	 * The key set is the set of codes to subscribe to. A code's entry is removed instead of being
	 * left empty, so every stored list is non-empty.
	 */
	static HashMap<CodeInfo, LinkedList<AutoPushListener>> listenersByCode = new HashMap<CodeInfo, LinkedList<AutoPushListener>>();

	/**
	 * A listener is registered exactly when it is a key here. The value is a serialized copy of
	 * its codes, or null when it had none.
	 */
	static HashMap<AutoPushListener, List<CodeInfo>> codesByListener = new HashMap<AutoPushListener, List<CodeInfo>>();

	/**
	 * 线程池，容量小一点，超出容量直接交由调用者处理。
	 */
	static ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 2,
			TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
			new ThreadPoolExecutor.CallerRunsPolicy());

	private static int delayMillis = 2000;

	/**
	 * Set while a task edits the maps; PacketTask skips dispatch when it reads true.
	 */
	static Boolean busy = false;

	// 各任务共用的锁；busy 会被重新赋值，不能拿来加锁
	static final Object lock = new Object();

	static Handler handler;

	static {
		// The thread is started first because HandlerThread.getLooper returns null for a thread
		// that is not alive.
		HandlerThread handlerThread = new HandlerThread("autopush");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
	}

	private static Runnable pendingTask;

	static NetworkListener networkListener;

	static {
		networkListener = new AutoPushNetworkListener();
	}

	/**
	 * After this call, replies are dropped and tasks queued by later calls are discarded by
	 * CallerRunsPolicy.
	 */
	public static void shutdown() {
		executor.shutdown();
	}

	/**
	 * 注册自动推数据包接收器，如果注册的不止一个股票代码，则可以接收多个股票的推送。
	 */
	public synchronized static void register(AutoPushListener listener) {
		executor.execute(new RegisterTask(listener));
	}

	/**
	 * Makes a deep copy by serializing the list and reading it back, so later edits to a
	 * listener's own list leave the recorded codes unchanged. Returns null for a null or empty
	 * list, and also on any failure, because the exception is swallowed.
	 */
	@SuppressWarnings("unchecked")
	static List<?> copyList(List<?> list) {
		if (list == null || list.size() == 0)
			return null;
		List<?> copy = null;
		try {
			// 将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// 将对象写入流
			new ObjectOutputStream(baos).writeObject(list);
			ByteArrayInputStream bais = new ByteArrayInputStream(baos
					.toByteArray());
			copy = (List<?>) new ObjectInputStream(bais).readObject();
		} catch (Exception e) {
		}
		return copy;
	}

	/**
	 * 强制重新发送当前的推送订阅。
	 */
	public static synchronized void refresh() {
		executor.execute(new RefreshTask());
	}

	/**
	 * 若已经注册但重新设置了监听代码，则需要手动调用该方法。
	 */
	public synchronized static void update(AutoPushListener listener) {
		executor.execute(new UpdateTask(listener));
	}

	/**
	 * Callers hold lock. Example: two registrations 500 ms apart each call this; the second call
	 * removes the first SendTask, so a single request goes out 2000 ms after the second.
	 */
	static void scheduleRefresh(boolean forceRefresh) {
		handler.removeCallbacks(pendingTask);
		if (listenersByCode.keySet().size() == 0) {
			pendingTask = new ClearTask();
		} else {
			pendingTask = new SendTask(forceRefresh);
		}
		handler.postDelayed(pendingTask, delayMillis);
	}

	/**
	 * Returns true only when the code leaves the set. A one-entry list is removed whole, a longer
	 * list just loses this listener, and an unknown code gives false.
	 */
	static boolean removeListener(CodeInfo code, AutoPushListener listener) {
		LinkedList<AutoPushListener> listeners = listenersByCode.get(code);
		if (listeners != null) {
			if (listeners.size() == 1) {
				listenersByCode.remove(code);
				return true;// 需要刷新，没有listener监听这只股票了。
			} else {
				listeners.remove(listener);
			}
		}
		return false;
	}

	/**
	 * 解除注册。
	 */
	public synchronized static void unregister(AutoPushListener listener) {
		executor.execute(new UnregisterTask(listener));
	}

	/**
	 * True only for a code new to listenersByCode. A known code gets the listener appended without
	 * a duplicate check.
	 */
	static boolean addListener(CodeInfo code, AutoPushListener listener) {
		if (code == null) {
			return false;
		}
		LinkedList<AutoPushListener> listeners = listenersByCode.get(code);
		if (listeners != null) {
			listeners.add(listener);
			return false;// 不需要刷新，订阅的股票代码并未改变
		}
		listeners = new LinkedList<AutoPushListener>();

		listeners.add(listener);
		listenersByCode.put(code, listeners);
		return true;// 需要刷新，出现了新的股票代码。
	}

	// 与当前订阅的代码比较，有变化时记下新的代码
	static boolean codesChanged(CodeInfo[] codes) {
		// The order of codes does not matter. With [A,B] subscribed, [B,A] returns false, [A,C]
		// returns true and stores [A,C], and [A] returns true on length alone.
		boolean flag = true;
		if (subscribedCodes == null || subscribedCodes.length == 0) {
			if (codes.length == 0) {
				flag = false;
			} else {
				subscribedCodes = codes;
				flag = true;
			}
		} else {
			if (codes.length == subscribedCodes.length) {
				for (CodeInfo code : codes) {
					boolean subscribed = false;
					for (CodeInfo sub : subscribedCodes) {
						if (sub.equals(code)) {
							subscribed = true;
						}
					}
					if (!subscribed) {
						subscribedCodes = codes;
						return true;
					}
				}
				return false;
			} else {
				subscribedCodes = codes;
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Compares the recorded codes with a fresh getCodes() and sends only the difference through
	 * removeListener and addListener. Returns true when any code entered or left the set.
	 */
	static boolean updateListener(AutoPushListener listener) {
		boolean flag = false;
		if (codesByListener.containsKey(listener)) {
			List<CodeInfo> old = codesByListener.get(listener);
			List<CodeInfo> origin = listener.getCodes();
			ArrayList<CodeInfo> codes = new ArrayList<CodeInfo>();
			if (origin != null && origin.size() > 0) {
				codes.addAll(origin);
			}
			if (old != null && old.size() != 0) {
				boolean s = false;
				CodeInfo code;
				for (int i = 0; i < old.size(); i++) {
					code = old.get(i);
					if (code != null && !codes.contains(code)) {
						s = removeListener(code, listener);
						if (!flag) {
							flag = s;
						}
					}
				}
				for (int i = 0; i < codes.size(); i++) {
					if (i > codes.size() - 1) {
						break;
					}
					code = codes.get(i);
					if (code != null && !old.contains(code)) {
						s = addListener(code, listener);
						if (!flag) {
							flag = s;
						}
					}
				}
			} else if (codes != null && codes.size() != 0) {
				codesByListener.put(listener, (List<CodeInfo>) copyList(codes));
				for (int i = 0; i < codes.size(); i++) {
					boolean s = addListener(codes.get(i), listener);
					if (!flag) {
						flag = s;
					}
				}
			}
			if (flag) {
				codesByListener.put(listener, (List<CodeInfo>) copyList(codes));
			}
		}
		return flag;
	}

}
