/*
 * Adds two things to FileDownloadTask. doInBackground skips the download when targetFile already
 * exists with exactly the expected size. openFile prefers a chosen reader app and falls back to
 * the parent's opener.
 */
package com.wellebex.winner.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 下载资讯附件；已知大小且本地文件完整时不再下载，用指定的阅读器打开
 */
public class AttachmentDownloadTask extends FileDownloadTask {

	/**
	 * -1 means unknown; any size that is not above 0 forces a download.
	 */
	private long fileSize = -1;
	private String readerPackage;

	public AttachmentDownloadTask(Context context) {
		super(context);
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setReaderPackage(String readerPackage) {
		this.readerPackage = readerPackage;
	}

	@Override
	protected File doInBackground(String... params) {
		// For example, an expected 2048 with a 2048-byte file returns the file at once, while a
		// 2047-byte file is downloaded again.
		if (targetFile != null && targetFile.isFile() && fileSize > 0 && targetFile.length() == fileSize) {
			return targetFile;
		}
		return super.doInBackground(params);
	}

	@Override
	protected void openFile(File file) {
		if (readerPackage == null) {
			super.openFile(file);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opened as a PDF whatever the file is named.
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		intent.setPackage(readerPackage);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			super.openFile(file);
		}
	}
}
