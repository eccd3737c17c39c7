/*
 * Base for periodic jobs: subclasses supply run(), and the period, 5000 ms by default, is read
 * when ScheduledFactory registers the task.
 */
package com.wellebex.armo.sdk.common.timertask;

/**
 * 定时任务：由ScheduledFactory注册后，每隔周期时间运行一次run()
 */
public abstract class TimerTask implements Runnable {

	/**
	 * 周期(毫秒)
	 */
	private long mPeriodTime = 5000;

	public TimerTask() {
	}

	public void setPeriodTime(long periodTime) {
		mPeriodTime = periodTime;
	}

	public long getPeriodTime() {
		return mPeriodTime;
	}
}
