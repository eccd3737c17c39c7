/*
 * Template for push services. onCreate takes a partial wake lock and runs start, which calls
 * initialize and checkPreconditions, then connect, and only on success subscribe, onSubscribed and
 * onReady, in that order. If start returns false the service stops itself. onDestroy runs stop
 * (onBeforeStop, unsubscribe, disconnect), releases the wake lock and kills its own process.
 */
package com.wellebex.winner.service;

import android.app.Service;
import android.content.Context;
import android.os.PowerManager;
import android.os.Process;

/**
 * 消息推送服务抽象类
 * 	定义了启停消息服务的框架
 */
public abstract class MessageService extends Service {
	protected Context context;
	protected PowerManager.WakeLock wakeLock;

	/**
	 * 相关初始化
	 */
	protected abstract void initialize();

	/**
	 * 初始化设备，开始请求消息数据
	 * @return 是否已开始请求数据
	 */
	public final boolean start(Context context) {
		boolean started = false;
		// context must be set before initialize, because subclasses read it there, e.g. for the
		// notification manager.
		this.context = context;
		initialize();
		if (this.checkPreconditions()) {
			if (this.connect()) {
				subscribe();
				onSubscribed();
				onReady();
				started = true;
			}
		}
		return started;
	}
	
	/**
	 * 检查启动消息服务前提条件
	 * @return 是否符合条件
	 */
	protected abstract boolean checkPreconditions();
	
	/**
	 * 连接服务器
	 * @return 连接是否成功
	 */
	protected abstract boolean connect();
	
	/**
	 * 订阅相关主题
	 */
	protected abstract void subscribe();
	
	/**
	 * 发起订阅后回调
	 */
	protected abstract void onSubscribed();
	
	/**
	 *  连接及发起订阅请求成功后回调
	 */
	protected abstract void onReady();
	
	/**
	 *  结束服务前回调
	 */
	protected abstract void onBeforeStop();
	
	/**
	 * 取消所有订阅
	 */
	protected abstract void unsubscribe();
	
	/**
	 * 断开连接
	 */
	protected abstract void disconnect();

	/**
	 * 停止消息服务
	 */
	public final void stop() {
		onBeforeStop();
		unsubscribe();
		disconnect();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The lock is created once per instance and held from here until onDestroy releases it,
		// including when start fails and stopSelf is called.
		if (wakeLock == null) {
			PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "push");
		}
		wakeLock.acquire();

		if (!start(this)) {
			stopSelf();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		stop();
		wakeLock.release();
		// Killing this process ends every component running in it, not only this service.
		Process.killProcess(Process.myPid());
	}
}
