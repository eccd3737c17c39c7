/*
 * Gives the app a stable device identifier: the first getDeviceId call stores a random UUID with
 * its dashes removed (32 hex characters) in the private "device_id" preferences, and later calls
 * return that stored value until the app data is cleared.
 */
package com.wellebex.winner.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备标识：首次使用时生成并保存，之后不变（消息中心按它绑定设备）
 */
public class DeviceIdProvider {

	private static DeviceIdProvider instance;

	private final SharedPreferences prefs;

	private DeviceIdProvider(Context context) {
		prefs = context.getApplicationContext() != null
				? context.getApplicationContext().getSharedPreferences("device_id", Context.MODE_PRIVATE)
				: context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
	}

	public static synchronized DeviceIdProvider getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceIdProvider(context);
		}
		return instance;
	}

	/**
	 * Synchronized so that two threads calling for the first time cannot each generate and store a
	 * different id.
	 */
	public synchronized String getDeviceId() {
		String id = prefs.getString("device_id", null);
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("device_id", id).commit();
		}
		return id;
	}
}
