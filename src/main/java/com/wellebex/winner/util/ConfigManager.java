/*
 * SQLiteOpenHelper singleton with two tables: params, one row per key because key is the primary
 * key, and items, an unkeyed table of entries matched by key, kind and type. Parameter writes go
 * through saveValue, which checks for a row with getParam and then inserts or updates. The many
 * alias methods forward unchanged to getParam, saveValue, remove, findItem, insertItem and
 * updateItem. Item lookups and writes store and compare a null type as an empty string, so both
 * paths agree on it. Cursors returned by queryParams and query belong to the caller, who must
 * close them.
 */
package com.wellebex.winner.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellebex.winner.application.base.WinnerApplication;

/**
 * 本地配置库：参数表 params（key, value, language）保存服务器下发及本地保存的参数，
 * 配置项表 items（key, kind, display_name, type, market_type, enable）保存模块和功能项配置。
 */
public class ConfigManager extends SQLiteOpenHelper {

	private static final String DB_NAME = "winner_config.db";
	private static final int DB_VERSION = 1;
	private static final String TABLE_PARAMS = "params";
	private static final String TABLE_ITEMS = "items";

	private static ConfigManager instance;

	private ConfigManager(Context context) {
		// Keeping the application context means the singleton does not hold on to whichever
		// Activity first asked for it.
		super(context.getApplicationContext() != null ? context.getApplicationContext() : context, DB_NAME, null, DB_VERSION);
	}

	public static synchronized ConfigManager getInstance(Context context) {
		if (instance == null) {
			instance = new ConfigManager(context);
		}
		return instance;
	}

	public static ConfigManager from(Context context) {
		return getInstance(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PARAMS
				+ " (key TEXT PRIMARY KEY, value TEXT, language TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ITEMS
				+ " (key TEXT, kind INTEGER, display_name TEXT, type TEXT, market_type TEXT, enable TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Re-running the IF NOT EXISTS statements leaves existing tables and their rows as they
		// are.
		onCreate(db);
	}

	/** 打开数据库（首次使用时建表） */
	public void load() {
		// Opening the writable database runs onCreate the first time, so calling this early
		// creates both tables.
		getWritableDatabase();
	}

	/**
	 * 参数 key 在库里改过后，应用的参数缓存按已保存的值重新载入
	 */
	public void reload(String key) {
		// The key argument is not used: the application's whole parameter cache is reloaded from
		// storage.
		WinnerApplication.getInstance().getConfigManager().loadFromStorage();
	}

	public SQLiteDatabase getDatabase() {
		return getWritableDatabase();
	}

	// ---------------------------------------------------------------- 参数

	public String getParam(String key) {
		if (key == null) {
			return null;
		}
		Cursor c = getReadableDatabase().query(TABLE_PARAMS, new String[] { "value" }, "key=?",
				new String[] { key }, null, null, null);
		try {
			// A missing row and a row whose value is NULL both give null.
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	public String getValue(String key) {
		return getParam(key);
	}

	public String getString(String key) {
		return getParam(key);
	}

	public String getSetting(String key) {
		return getParam(key);
	}

	public void insertParam(String key, String value, String language) {
		ContentValues cv = new ContentValues();
		cv.put("key", key);
		cv.put("value", value);
		cv.put("language", language);
		// CONFLICT_REPLACE deletes any row with the same key before inserting, so this call alone
		// behaves as insert-or-replace.
		getWritableDatabase().insertWithOnConflict(TABLE_PARAMS, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void updateParam(String key, String value, String language) {
		ContentValues cv = new ContentValues();
		cv.put("value", value);
		cv.put("language", language);
		getWritableDatabase().update(TABLE_PARAMS, cv, "key=?", new String[] { key });
	}

	/** 有则更新，无则插入 */
	public void saveValue(String key, String value, String language) {
		// A row holding a NULL value reads as absent here, takes the insert branch, and is
		// replaced through CONFLICT_REPLACE instead of failing on the primary key.
		if (getParam(key) == null) {
			insertParam(key, value, language);
		} else {
			updateParam(key, value, language);
		}
	}

	public void putValue(String key, String value, String language) {
		saveValue(key, value, language);
	}

	public void putSetting(String key, String value, String language) {
		saveValue(key, value, language);
	}

	public void insertValue(String key, String value, String language) {
		saveValue(key, value, language);
	}

	public void updateValue(String key, String value, String language) {
		saveValue(key, value, language);
	}

	public void remove(String key) {
		getWritableDatabase().delete(TABLE_PARAMS, "key=?", new String[] { key });
	}

	public void removeValue(String key) {
		remove(key);
	}

	public void removeSetting(String key) {
		remove(key);
	}

	public void deleteValue(String key) {
		remove(key);
	}

	/** 全部参数：第0列 key，第1列 value */
	public Cursor queryParams() {
		return getReadableDatabase().query(TABLE_PARAMS, new String[] { "key", "value", "language" }, null, null,
				null, null, null);
	}

	/** 清空参数和配置项 */
	public void clear() {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(TABLE_PARAMS, null, null);
		db.delete(TABLE_ITEMS, null, null);
	}

	// ---------------------------------------------------------------- 配置项

	/**
	 * 某类配置项：列依次为 key, kind, display_name, type, market_type, enable；key 为 null 时取该类全部
	 */
	public Cursor query(String key, int kind) {
		// A null projection returns every column in table order, which getConfig relies on when it
		// reads index 5.
		if (key == null) {
			return getReadableDatabase().query(TABLE_ITEMS, null, "kind=?",
					new String[] { String.valueOf(kind) }, null, null, null);
		}
		return getReadableDatabase().query(TABLE_ITEMS, null, "key=? AND kind=?",
				new String[] { key, String.valueOf(kind) }, null, null, null);
	}

	/** 按 key、类别和类型找配置项，返回其显示名；没有时返回 null */
	public String findItem(String key, int kind, String type) {
		// Because items has no unique key, several rows can match; only the first row the cursor
		// returns is used.
		Cursor c = getReadableDatabase().query(TABLE_ITEMS, new String[] { "display_name", "enable" },
				"key=? AND kind=? AND type=?", new String[] { key, String.valueOf(kind), type == null ? "" : type },
				null, null, null);
		try {
			if (c.moveToFirst()) {
				String name = c.getString(0);
				// A matching row with a NULL display name gives an empty string, so null means
				// only that no row matched.
				return name == null ? "" : name;
			}
			return null;
		} finally {
			c.close();
		}
	}

	public String find(String key, int kind, String type) {
		return findItem(key, kind, type);
	}

	public void insertItem(String key, int kind, String displayName, String type, String marketType, String enable) {
		ContentValues cv = new ContentValues();
		cv.put("key", key);
		cv.put("kind", kind);
		cv.put("display_name", displayName);
		cv.put("type", type == null ? "" : type);
		cv.put("market_type", marketType);
		cv.put("enable", enable);
		// A plain insert: calling it twice with the same key, kind and type leaves two rows.
		getWritableDatabase().insert(TABLE_ITEMS, null, cv);
	}

	public void insert(String key, int kind, String displayName, String type, String marketType, String enable) {
		insertItem(key, kind, displayName, type, marketType, enable);
	}

	public void updateItem(String key, int kind, String displayName, String type, String marketType, String enable) {
		ContentValues cv = new ContentValues();
		cv.put("display_name", displayName);
		cv.put("market_type", marketType);
		cv.put("enable", enable);
		// Only display_name, market_type and enable change; key, kind and type select the rows,
		// and every matching row is updated.
		getWritableDatabase().update(TABLE_ITEMS, cv, "key=? AND kind=? AND type=?",
				new String[] { key, String.valueOf(kind), type == null ? "" : type });
	}

	public void update(String key, int kind, String displayName, String type, String marketType, String enable) {
		updateItem(key, kind, displayName, type, marketType, enable);
	}

	/** 某类配置的版本号（该类 "version" 项的值），没有时为 "0" */
	public String getConfig(int kind) {
		Cursor c = query("version", kind);
		try {
			if (c.moveToFirst()) {
				// Column 5 is enable in onCreate's column order, so the version is whatever was
				// stored as enable for the "version" item; for example insertItem("version", 3,
				// null, null, null, "12") makes getConfig(3) return "12".
				String v = c.getString(5);
				return v == null ? "0" : v;
			}
			return "0";
		} finally {
			c.close();
		}
	}
}
