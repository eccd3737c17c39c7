/*
 * Runs TimerTasks on one shared daemon thread, created on first registration, and keeps each
 * task's future so it can be cancelled. Registration and cancellation are serialised by the class
 * lock, and because there is one thread, a slow task delays the others.
 */
package com.wellebex.armo.sdk.common.timertask;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 定时任务调度：注册的任务立即运行一次，以后按其周期重复运行，直到注销
 */
public class ScheduledFactory {

	private static ScheduledExecutorService sExecutor;

	/**
	 * Keyed by the task object; an entry exists only while the task is scheduled.
	 */
	private static Map<TimerTask, ScheduledFuture<?>> sTasks = new HashMap<TimerTask, ScheduledFuture<?>>();

	private static synchronized ScheduledExecutorService getExecutor() {
		if (sExecutor == null) {
			sExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "scheduled_task");
					t.setDaemon(true);
					return t;
				}
			});
		}
		return sExecutor;
	}

	/**
	 * 注册任务，已注册的任务先注销再注册
	 */
	public static synchronized void regiest(final TimerTask task) {
		if (task == null) {
			return;
		}
		unRegiest(task);
		// The period is read only here, so a later setPeriodTime takes effect only after
		// re-registration; zero or negative falls back to 5000 ms.
		long period = task.getPeriodTime() > 0 ? task.getPeriodTime() : 5000;
		ScheduledFuture<?> f = getExecutor().scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				// Needed because scheduleAtFixedRate suppresses all later runs once a run throws.
				try {
					task.run();
				} catch (RuntimeException e) {
					// 一次运行失败不影响以后的运行
					e.printStackTrace();
				}
			}
		}, 0, period, TimeUnit.MILLISECONDS);
		sTasks.put(task, f);
	}

	/**
	 * 注销任务
	 */
	public static synchronized void unRegiest(TimerTask task) {
		ScheduledFuture<?> f = sTasks.remove(task);
		if (f != null) {
			// Passing false lets a run already in progress finish.
			f.cancel(false);
		}
	}
}
