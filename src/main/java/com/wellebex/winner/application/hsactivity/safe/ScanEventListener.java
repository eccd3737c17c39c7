/*
 * Turns SDK scan events into the manager's shared state and passes them on to its callback when
 * one is set. Start marks the scan running with a total of 100 and replays the current state. Each
 * scanned app updates the flagged count, the results and both percentages. End and cancel clear
 * the running flag, and completion marks the scan complete.
 */
package com.wellebex.winner.application.hsactivity.safe;

import com.wellebex.winner.model.ScannedApp;
import com.trendmicro.tmmssuite.sdk.MalwareScanCancelledCode;
import com.trendmicro.tmmssuite.sdk.MalwareScanEndResult;
import com.trendmicro.tmmssuite.sdk.MalwareScanListener;
import com.trendmicro.tmmssuite.sdk.MalwareScanOneAppResult;

class ScanEventListener implements MalwareScanListener {
	final SafeScanManager manager;

	ScanEventListener(SafeScanManager manager) {
		this.manager = manager;
	}

	@Override
	public void onMalwareScanned(MalwareScanOneAppResult resuls, int index) {
	}

	@Override
	public void onOneAppScanned(MalwareScanOneAppResult results,
			int currentProgress, int totalProgress) {
		// A result of 1 counts the app as flagged. It is reported to the callback and added to the
		// results unless the list already has an equal entry, but only while a callback is set.
		if (results.result == 1) {
			manager.scannedCount++;
			if (manager.callback != null) {
				ScannedApp app = new ScannedApp(results.appName,
						results.packageName);
				manager.callback.onAppFound(app);
				if (!manager.scanResults.contains(app)) {
					manager.scanResults.add(app);
				}
			}
		}

		// 扫描进度, 以及扣除风险程序后的进度
		manager.progressPercent = currentProgress * 100 / totalProgress;
		// The remaining percent leaves out flagged apps. With 40 of 200 done and 3 flagged,
		// progress is 40*100/200 = 20 and remaining is (40-3)*100/200 = 18 after integer division.
		manager.remainingPercent = (currentProgress - manager.scannedCount)
				* 100 / totalProgress;
		if (manager.callback != null) {
			manager.callback.onProgress(manager.progressPercent,
					manager.remainingPercent);
		}
	}

	@Override
	public void onOneAppScanning(String appName, String PackageName) {
	}

	@Override
	public void onPrepareScan() {
	}

	@Override
	public void onScanCancelled(MalwareScanEndResult endResult,
			MalwareScanCancelledCode code) {
		manager.scanning = false;
	}

	@Override
	public void onScanComplete(MalwareScanEndResult endResult) {
		// Completion is tracked apart from the running flag; startScan reads it to choose a replay
		// over a rescan.
		manager.scanComplete = true;
		if (manager.callback != null) {
			manager.callback.onScanComplete();
		}
	}

	@Override
	public void onScanEnd(MalwareScanEndResult endResult) {
		manager.scanning = false;
		if (manager.callback != null) {
			manager.callback.onScanEnd();
		}
	}

	@Override
	public void onScanStart(final int totalNumber) {
		manager.scanning = true;
		// The total is fixed at 100 because progress is reported as a percentage, so the SDK's own
		// count goes unused.
		manager.totalProgress = 100;
		if (manager.callback != null) {
			manager.callback.onScanStart(manager.totalProgress);
			manager.callback.onScanRefresh(manager.progressPercent,
					manager.totalProgress, manager.remainingPercent,
					manager.scanResults);
		}
	}
}
