/*
 * Lets code written for a phone Context run on a JVM: files and assets come from the classpath,
 * and getSystemService lazily builds one ConnectivityManager.
 */
package com.wellebex.armo.compatible;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 模拟手机上面的Context.
 */
public class Context {

	public static final String CONNECTIVITY_SERVICE = "CONNECTIVITY_SERVICE";

	static ConnectivityManager connectivityManager;

	AssetManager assetManager;

	/**
	 * Names without a leading slash resolve against this class's package. The resource is copied
	 * to a temp file that is deleted when the JVM exits. Any IOException is rethrown as a
	 * FileNotFoundException with the original as its cause.
	 */
	public FileInputStream openFileInput(String url) throws FileNotFoundException {
		InputStream in = getClass().getResourceAsStream(url);
		if (in == null) {
			throw new FileNotFoundException(url);
		}
		try {
			File tmp = File.createTempFile("res", null);
			tmp.deleteOnExit();
			try {
				Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				in.close();
			}
			return new FileInputStream(tmp);
		} catch (IOException e) {
			FileNotFoundException fnf = new FileNotFoundException(url);
			fnf.initCause(e);
			throw fnf;
		}
	}

	/**
	 * 模拟ConnectivityManager
	 */
	public Object getSystemService(String name) {
		// The field is static, so all Context instances share one manager; any other name returns
		// null.
		if (name.equals(CONNECTIVITY_SERVICE)) {
			if (connectivityManager == null) {
				connectivityManager = new ConnectivityManager();
			}

			return connectivityManager;
		}

		return null;
	}
	
	public String getPackageName(){
		return "";
	}

	public class AssetManager {

		public InputStream open(String url) throws IOException {
			// The leading slash makes every asset name resolve from the classpath root.
			return getClass().getResourceAsStream("/" + url);
		}

	}

	public AssetManager getAssets() {
		if (assetManager == null) {
			assetManager = new AssetManager();
		}

		return assetManager;
	}
	
}
