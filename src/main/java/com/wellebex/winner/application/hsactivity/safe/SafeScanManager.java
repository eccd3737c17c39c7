/*
 * Process-wide holder for a single malware scan. It owns the SDK scanner, the running flag, the
 * progress figures and the list of found apps. ScanEventListener updates this state from SDK
 * events and forwards it to the current ScanCallback. Screens call setCallback and then startScan.
 * startScan either begins a fresh scan or replays the stored state, so a screen reopened mid-scan
 * or after completion catches up without rescanning.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.content.Context;
import android.widget.Toast;

import com.wellebex.winner.model.ScannedApp;
import com.trendmicro.tmmssuite.sdk.LocalMalwareScanner;
import com.trendmicro.tmmssuite.sdk.MalwareScanListener;
import com.trendmicro.tmmssuite.sdk.MalwareScanner;

import java.util.ArrayList;
import java.util.List;

public class SafeScanManager {
	private Context context;
	private MalwareScanner scanner;
	ScanCallback callback;
	private int scanType = 0;// 扫描方式: 0 快速扫描, 1 安全扫描, 默认快速扫描
	List<ScannedApp> scanResults;
	boolean scanning = false;
	int scannedCount = 0;
	int progressPercent = 0;
	int totalProgress = 0;
	int remainingPercent = 0;
	boolean scanComplete = false;

	/**
	 * Lazily created singleton. The context from the first call is kept for its whole life, and
	 * contexts passed later are ignored.
	 */
	private static SafeScanManager instance;

	private MalwareScanListener listener = new ScanEventListener(this);

	public SafeScanManager(Context context) {
		this.context = context;
		scanner = LocalMalwareScanner.getInstance(context, listener);
	}

	public static SafeScanManager getInstance(Context context) {
		if (instance == null) {
			instance = new SafeScanManager(context);
		}

		return instance;
	}

	public void reset() {
		scannedCount = 0;
		progressPercent = 0;
		totalProgress = 0;
		remainingPercent = 0;
		scanComplete = false;
		scanResults = new ArrayList<ScannedApp>();
	}

	public void startScan(int type) {
		// A request for one type while the other type is running is refused with a toast.
		if (scanType != type && scanning) {
			Toast.makeText(
					context,
					(type == 1 ? "安全扫描" : "快速扫描") + "正在扫描, 请先停止.",
					Toast.LENGTH_SHORT).show();
			return;
		}

		// A new scan starts only when nothing is running and either the type changed or the last
		// scan did not complete. For example, asking again for a finished type-0 scan replays its
		// results instead of rerunning it, and a running scan of the same type is replayed the
		// same way.
		if (!scanning && (scanType != type || !scanComplete)) {
			scanType = type;
			beginScan();
		} else {
			if (callback != null) {
				callback.onScanRefresh(progressPercent, totalProgress,
						remainingPercent, scanResults);
			}
			if (scanComplete) {
				callback.onScanEnd();
			}
		}
	}

	public void setCallback(ScanCallback callback) {
		this.callback = callback;
	}

	/**
	 * The counters are cleared before cancelling. The scanning flag stays set until the SDK's
	 * cancel callback clears it.
	 */
	public void stopScan() {
		reset();
		scanner.cancelScan();
	}

	public boolean isScanning(int type) {
		return scanType == type && scanning;
	}

	public void beginScan() {
		scannedCount = 0;
		progressPercent = 0;
		totalProgress = 0;
		remainingPercent = 0;
		scanning = true;
		scanComplete = false;
		scanResults = new ArrayList<ScannedApp>();
		// Type 1 scans installed packages; any other type scans running processes.
		if (scanType == 1) {
			scanner.scanInstalled();
		} else {
			scanner.scanProcess();
		}
	}

	public int getScanType() {
		return scanType;
	}
}
