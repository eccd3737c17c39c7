/*
 * Turns download results posted from the worker thread into actions on the service: what -1 shows
 * a failure toast, and what 0 shows a success toast and starts the installer. Both clear
 * notification 111.
 */
package com.wellebex.winner.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AppUpgradeHandler extends Handler {
	final AppUpgradeService service;

	AppUpgradeHandler(AppUpgradeService srv) {
		service = srv;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			Toast.makeText(service.getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
			service.notificationManager.cancel(111);
			break;
		case 0:
			Toast.makeText(service.getApplicationContext(), "下载成功", Toast.LENGTH_LONG).show();
			service.installApk(service.apkFile);
			service.notificationManager.cancel(111);
			break;
		default:
			break;
		}
	}
}
