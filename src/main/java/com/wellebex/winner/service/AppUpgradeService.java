/*
 * Downloads and installs an app update. onStartCommand reads the URL extra and derives a local
 * file name under the external "winner" directory. If a valid APK is already there, it installs
 * that directly; otherwise it shows a progress notification and starts DownloadThread. The thread,
 * AppUpgradeListener and AppUpgradeHandler all read and write this service's package-visible
 * fields (notification objects, storageDir, apkFile, downloadUrl), so showProgressNotification
 * must run before the thread starts. When external storage is not mounted, the service does
 * nothing.
 */
package com.wellebex.winner.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.ByteStringCodec;
import com.wellebex.winner.util.ProgressListener;

import java.io.File;

public class AppUpgradeService extends Service {

	NotificationManager notificationManager = null;
	Notification notification = null;
	PendingIntent pendingIntent = null;

	File storageDir = null;
	File apkFile = null;
	String downloadUrl = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent carries no URL, so the service stops itself at once.
		if (intent == null) {
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		}
		downloadUrl = intent.getStringExtra("mDownloadUrl");

		// 获取手机存储目录
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			storageDir = new File(Environment.getExternalStorageDirectory().getPath() + "/winner");

			if (storageDir.exists()) {
				// The name is the URL's last segment including its leading slash, e.g. ".../dl/v2"
				// gives "/v2". A URL with no "/" makes lastIndexOf return -1, and substring then
				// throws.
				String lastName = downloadUrl.substring(downloadUrl.lastIndexOf("/"), downloadUrl.length());
				String atosAddr = "1.1.1.6";

				byte[] atosByte = atosAddr.getBytes();

				// The suffix is the bytes of a fixed string passed through ByteStringCodec.convert
				// and appended before ".apk". DownloadThread builds the same name the same way, so
				// both places must stay in step.
				byte getByte[] = ByteStringCodec.convert(atosByte);

				atosAddr = new String(getByte);
				lastName += atosAddr + ".apk";
				apkFile = new File(storageDir.getPath() + "/" + lastName);
				// An earlier download can be reused here only when storageDir already exists.
				// Otherwise the download path runs, and DownloadThread creates the directory.
				if (apkFile.exists() && apkFile.isFile() && isValidApk(apkFile.getPath())) {
					installApk(apkFile);
					this.stopSelf();
					return super.onStartCommand(intent, flags, startId);
				}
			}

			showProgressNotification();
			new DownloadThread(this).start();

		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 显示通知栏
	 */
	private void showProgressNotification() {
		// The manager, notification and pendingIntent are kept in fields because
		// AppUpgradeListener updates, and AppUpgradeHandler cancels, this same notification id
		// 111.
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();

		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.setClass(getApplicationContext(), AppUpgradeService.class);
		pendingIntent = PendingIntent.getActivity(this, R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		notification.icon = R.drawable.app_icon;
		notification.tickerText = "开始下载";
		notification.contentIntent = pendingIntent;
		notification.contentView = new RemoteViews(this.getPackageName(), R.layout.app_upgrade_notification);
		notification.contentView.setProgressBar(R.id.app_upgrade_progressbar, 100, 0, false);
		notification.contentView.setTextViewText(R.id.app_upgrade_title, "正在下载...");
		notification.contentView.setTextViewText(R.id.app_upgrade_text, "当前进度：0%");
		// Cancelling before notify drops any stale notification left under id 111 before the fresh
		// one at 0% is posted.
		notificationManager.cancel(111);
		notificationManager.notify(111, notification);
	}

	/**
	 * 安装apk
	 * 
	 * @param apkFile
	 */
	public void installApk(File apkFile) {
		Uri uri = Uri.fromFile(apkFile);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 执行的数据类型
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		startActivity(intent);
	}

	/**
	 * 判断是否有效的APK文件
	 * 
	 * @param filePath
	 * @return
	 */
	public boolean isValidApk(String filePath) {
		// Any exception from the package manager is logged and treated as an invalid file, so
		// callers simply see false.
		boolean isValidApk = false;
		try {
			if (getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES) != null) {
				isValidApk = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isValidApk;
	}

	Handler handler = new AppUpgradeHandler(this);

	ProgressListener progressListener = new AppUpgradeListener(this);

}
