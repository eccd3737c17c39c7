/*
 * Callbacks FileDownloader makes: each percent change, then one finish call after success.
 */
package com.wellebex.winner.util;

/**
 * 下载进度回调
 */
public interface ProgressListener {

	/** progress 为 0-100 */
	void onProgress(int progress);

	void onDownloadFinished();
}
