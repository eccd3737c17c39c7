/*
 * Acts only on connectivity broadcasts whose no-connectivity extra is true, and then destroys the
 * push connection; a missing extra counts as connected, so nothing happens.
 */
package com.wellebex.winner.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 网络断开时关闭消息推送连接，恢复后由消息服务重新连接
 */
class ServiceBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())
				&& intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
			PushManager.destroy();
		}
	}
}
