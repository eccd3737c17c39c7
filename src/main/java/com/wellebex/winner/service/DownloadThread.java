/*
 * Worker thread that resolves the same target file as AppUpgradeService, creating the storage
 * directory if needed. It either installs an already valid APK or downloads to the file while
 * reporting through the service's progress listener. A download exception posts message -1 to the
 * handler.
 */
package com.wellebex.winner.service;

import android.os.Environment;
import android.os.Message;

import com.wellebex.winner.util.ByteStringCodec;
import com.wellebex.winner.util.FileDownloader;

import java.io.File;

/**
 * 下载线程
 */
class DownloadThread extends Thread {
	final AppUpgradeService service;

	DownloadThread(AppUpgradeService srv) {
		service = srv;
	}

	@Override
	public void run() {

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			if (service.storageDir == null) {
				service.storageDir = new File(Environment.getExternalStorageDirectory().getPath() + "/winner");
			}

			// 创建winner目录用于存储下载的APK文件
			if (service.storageDir.exists() || service.storageDir.mkdirs()) {
				String lastName = service.downloadUrl.substring(service.downloadUrl.lastIndexOf("/"), service.downloadUrl.length());
				String atosAddr = "1.1.1.6";
				byte[] atosByte = atosAddr.getBytes();

				byte getByte[] = ByteStringCodec.convert(atosByte);

				atosAddr = new String(getByte);
				lastName += atosAddr + ".apk";

				service.apkFile = new File(service.storageDir.getPath() + "/" + lastName);
				if (service.apkFile.exists() && service.apkFile.isFile() && service.isValidApk(service.apkFile.getPath())) {
					// 如果已存在完整的APK文件，直接安装
					service.installApk(service.apkFile);
				} else {
					try {
						FileDownloader.download(service.downloadUrl, service.apkFile, service.progressListener);
					} catch (Exception e) {
						// 更新状态栏
						Message msg = service.handler.obtainMessage();
						msg.what = -1;
						service.handler.sendMessage(msg);
						e.printStackTrace();
					}
				}
			}
		}
		// stopSelf runs on this thread whatever the outcome. The success result is reported
		// separately through the listener and handler, not here.
		service.stopSelf();
	}
}
