/*
 * Serialises background network work on one daemon thread held by a lazily created singleton.
 * Plain runnables and handler dispatches share one queue, so they run in the order they were
 * submitted.
 */
package com.wellebex.armo.sdk.common.util;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 网络数据工作线程：在一个后台线程里依次执行网络层交给它的工作(关闭连接、派发应答等)
 */
public class NetworkDataWorker {

	private static NetworkDataWorker sInstance;

	private ExecutorService mExecutor;

	private NetworkDataWorker() {
		mExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "network_data_worker");
				t.setDaemon(true);
				return t;
			}
		});
	}

	public static synchronized NetworkDataWorker getInstance() {
		if (sInstance == null) {
			sInstance = new NetworkDataWorker();
		}
		return sInstance;
	}

	/**
	 * 在工作线程执行
	 */
	public void disPatchWork(Runnable work) {
		if (work != null) {
			mExecutor.execute(work);
		}
	}

	/**
	 * 在工作线程把事件交给handler处理(不经handler的消息队列)；handler为null时丢弃
	 */
	public void disPatchWork(final Handler handler, final INetworkEvent event) {
		if (handler == null) {
			return;
		}
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// dispatchMessage calls the handler on this worker thread, not on the handler's
				// looper thread.
				Message msg = Message.obtain();
				msg.obj = event;
				// 发请求的一方在handler上同步地记下请求号，应答等它记下后再处理
				synchronized (handler) {
					handler.dispatchMessage(msg);
				}
			}
		});
	}

	/**
	 * 停止工作线程，下次getInstance时重建
	 */
	public static synchronized void destroyInstance() {
		if (sInstance != null) {
			// shutdownNow interrupts the running task and drops queued ones; the old executor then
			// refuses further work.
			sInstance.mExecutor.shutdownNow();
			sInstance = null;
		}
	}

	/**
	 * Destroys whichever instance is current, even if it is not this object.
	 */
	public void destroy() {
		destroyInstance();
	}
}
