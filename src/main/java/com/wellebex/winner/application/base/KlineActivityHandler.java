/*
 * Download listener for the notice dialog's web page: instead of downloading in place, it hands
 * the link to an app that can view it through a VIEW intent.
 */
package com.wellebex.winner.application.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 公告网页中的下载链接交给浏览器处理
 */
class KlineActivityHandler implements DownloadListener {

	final HomeNoticeDialog owner;

	KlineActivityHandler(HomeNoticeDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		// Ignored when the dialog has no activity or the link is null.
		if (owner.activity == null || url == null) {
			return;
		}
		try {
			owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
}
