package com.wellebex.winner.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Wraps the private "pref_user_info" SharedPreferences in a lazily created singleton;
 * SiteSpeedTester reads it as its second config source.
 */
public class UserPrefs {
	private static UserPrefs instance;
	private SharedPreferences prefs = null;

	private UserPrefs(Context context) {
		prefs = context.getSharedPreferences("pref_user_info", Context.MODE_PRIVATE);
	}

	public static UserPrefs getInstance(Context context) {
		// Only the first Context passed is used; later calls ignore their argument.
		if (instance == null) {
			instance = new UserPrefs(context);
		}
		return instance;
	}

	public String getString(String key, String def) {
		return prefs.getString(key, def);
	}

	public Map<String, ?> getAll() {
		return prefs.getAll();
	}

	public void clear() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		// commit writes synchronously, so this blocks the calling thread until every key is
		// removed.
		editor.commit();
	}
	
	public void putString(String key, String val) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, val);
		// Also writes synchronously with commit.
		editor.commit();
	}
}
