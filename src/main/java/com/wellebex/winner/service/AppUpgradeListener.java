/*
 * Mirrors download progress into the service's shared notification (id 111). When the download
 * finishes and the file parses as an APK, it posts message 0 to the service handler, which
 * installs it.
 */
package com.wellebex.winner.service;

import android.app.Notification;
import android.os.Message;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ProgressListener;

class AppUpgradeListener implements ProgressListener {
	final AppUpgradeService service;

	AppUpgradeListener(AppUpgradeService srv) {
		service = srv;
	}

	@Override
	public void onDownloadFinished() {
		// The finished state hides the progress bar and makes the notification play a sound. It is
		// then re-posted under the same id 111 used by showProgressNotification.
		service.notification.contentView.setViewVisibility(R.id.app_upgrade_progressbar, View.GONE);
		service.notification.defaults = Notification.DEFAULT_SOUND;
		service.notification.contentIntent = service.pendingIntent;
		service.notification.contentView.setTextViewText(R.id.app_upgrade_title, "下载完成");
		service.notificationManager.notify(111, service.notification);

		// Install is requested only when the file exists and the package manager can parse it.
		// Otherwise the notification is simply cleared and no message is sent.
		if (service.apkFile.exists() && service.apkFile.isFile() && service.isValidApk(service.apkFile.getPath())) {
			Message msg = service.handler.obtainMessage();
			msg.what = 0;
			service.handler.sendMessage(msg);
		}
		service.notificationManager.cancel(111);
	}

	@Override
	public void onProgress(int progress) {
		// The bar's maximum is 100, so progress is read as a percentage, e.g. 42 fills 42/100 of
		// the bar and reads "42%".
		service.notification.contentView.setProgressBar(R.id.app_upgrade_progressbar, 100, progress, false);
		service.notification.contentView.setTextViewText(R.id.app_upgrade_text, "当前进度：" + progress + "%");
		service.notificationManager.notify(111, service.notification);
	}
}
