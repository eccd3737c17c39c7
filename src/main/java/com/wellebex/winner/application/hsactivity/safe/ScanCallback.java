/*
 * Events a scan screen receives from the scan manager: start, step progress, each flagged app, a
 * full state replay, end and completion.
 */
package com.wellebex.winner.application.hsactivity.safe;

import com.wellebex.winner.model.ScannedApp;

import java.util.List;

interface ScanCallback {
	void onScanStart(int totalProgress);

	void onProgress(int progressValue, int displayValue);

	void onAppFound(ScannedApp malware);

	void onScanRefresh(int progressValue, int totalProgress, int displayValue,
			List<ScannedApp> allResults);

	void onScanEnd();

	void onScanComplete();
}
