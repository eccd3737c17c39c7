/*
 * Blocking HTTP download to a local file: it rejects any status other than 200, copies the body in
 * chunks of up to 8 KB, reports whole-percent progress only when the percent changes and the
 * length is known, and calls onDownloadFinished only after a complete, closed transfer.
 */
package com.wellebex.winner.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件到本地，报告进度
 */
public class FileDownloader {

	public static void download(String url, File target, ProgressListener listener) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		InputStream in = null;
		OutputStream out = null;
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			long total = conn.getContentLength();
			in = conn.getInputStream();
			out = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			long done = 0;
			int lastPercent = -1;
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				done += n;
				if (total > 0 && listener != null) {
					// Long arithmetic avoids overflow: 5,000 of 20,000 bytes gives 25, and a
					// length of -1 (unknown) skips progress entirely.
					int percent = (int) (done * 100 / total);
					if (percent != lastPercent) {
						lastPercent = percent;
						listener.onProgress(percent);
					}
				}
			}
			out.flush();
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
			conn.disconnect();
		}
		if (listener != null) {
			listener.onDownloadFinished();
		}
	}
}
