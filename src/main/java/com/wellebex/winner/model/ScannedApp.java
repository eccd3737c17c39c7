/*
 * Record of one scanned app: name and package are fixed at construction, and the stopped flag,
 * false at first, is the only thing that can change later.
 */
package com.wellebex.winner.model;

/**
 * 安全扫描发现的应用
 */
public class ScannedApp {

	private String appName;
	private String packageName;
	private boolean stopped;

	public ScannedApp(String appName, String packageName) {
		this.appName = appName;
		this.packageName = packageName;
	}

	public String getAppName() {
		return appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
}
