/*
 * Two configuration sources live here: static helpers open the properties file bundled in the app
 * assets as a stream, while the singleton keeps an in-memory Properties copy of a file in the
 * app's private files directory. The copy is read once when the singleton is built, changed only
 * in memory by put, and written back in full by save; clearSiteConfig removes the site_ keys and
 * saves at once. getInstance needs WinnerApplication to exist first, because its context backs
 * every file path.
 */
package com.wellebex.winner.util;

import android.content.Context;

import com.wellebex.winner.application.base.WinnerApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * 配置文件：随应用打包的 assets/winner_config.properties（站点列表 site_cm/site_ct/site_un 及参数默认值），
 * 以及应用私有目录下保存运行中写入的配置项的 local_config.properties。
 */
public class ConfigFiles {

	/** 随应用打包的配置文件 */
	public static final String BUNDLED_FILE = "winner_config.properties";
	/** 运行中保存的配置文件 */
	public static final String LOCAL_FILE = "local_config.properties";

	private static ConfigFiles instance;

	private final Context context;
	/**
	 * Entries put since the last save are lost if the process ends before save runs.
	 */
	private final Properties values = new Properties();

	private ConfigFiles(Context context) {
		this.context = context;
		load();
	}

	public static synchronized ConfigFiles getInstance() {
		if (instance == null) {
			instance = new ConfigFiles(WinnerApplication.getInstance());
		}
		return instance;
	}

	/** 打开随应用打包的配置文件 */
	public static InputStream open(Context context) throws IOException {
		return context.getAssets().open(BUNDLED_FILE);
	}

	/**
	 * openStream, openPropertiesStream and openRuntimeConfig all return the same bundled asset
	 * stream, which the caller must close.
	 */
	public static InputStream openStream(Context context) throws IOException {
		return open(context);
	}

	public static InputStream openPropertiesStream(Context context) throws IOException {
		return open(context);
	}

	public static InputStream openRuntimeConfig(Context context) throws IOException {
		return open(context);
	}

	private File getFile() {
		return new File(context.getFilesDir(), LOCAL_FILE);
	}

	private void load() {
		File file = getFile();
		if (!file.exists()) {
			return;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			values.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(in);
		}
	}

	/** value 为 null 时删除该项 */
	public void put(String key, String value) {
		// Properties rejects null keys, so a null key is ignored here instead of throwing.
		if (key == null) {
			return;
		}
		if (value == null) {
			values.remove(key);
		} else {
			values.setProperty(key, value);
		}
	}

	public Map<String, String> getValues() {
		Map<String, String> map = new HashMap<String, String>();
		for (String key : values.stringPropertyNames()) {
			map.put(key, values.getProperty(key));
		}
		return map;
	}

	public void save() {
		OutputStream out = null;
		try {
			// FileOutputStream truncates the file first, so the whole in-memory set replaces what
			// was stored.
			out = new FileOutputStream(getFile());
			values.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/** 清除保存的站点配置 */
	public void clearSiteConfig() {
		Iterator<Object> iter = values.keySet().iterator();
		while (iter.hasNext()) {
			// Removing through the iterator lets entries drop during the walk without a
			// ConcurrentModificationException.
			if (String.valueOf(iter.next()).startsWith("site_")) {
				iter.remove();
			}
		}
		save();
	}

	/** 向私有目录下的文件追加文本 */
	public void write(String fileName, String content) {
		FileOutputStream out = null;
		try {
			// MODE_APPEND creates the file when it is missing and otherwise adds to its end; the
			// text is written as UTF-8.
			out = context.openFileOutput(fileName, Context.MODE_APPEND);
			out.write(content.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/** 关闭文件流，关闭出错时只打印 */
	private static void close(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
