/* Stand-in for the malware-scanner SDK (com.trendmicro.tmmssuite.sdk), which no registry serves:
 * the pattern data. The SDK ships pattern.properties (the latest pattern it has); the pattern in
 * use is the copy in the app's files folder, made by an update; before the first update there is
 * none (version 0). */
package com.trendmicro.tmmssuite.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

class PatternStore {
	static final String FILE_NAME = "tmms_pattern.properties";

	static Properties shipped() throws IOException {
		Properties p = new Properties();
		InputStream in = PatternStore.class.getResourceAsStream("pattern.properties");
		if (in == null) {
			throw new IOException("pattern data missing");
		}
		try {
			p.load(in);
		} finally {
			in.close();
		}
		return p;
	}

	static Properties installed(Context context) throws IOException {
		File f = new File(context.getFilesDir(), FILE_NAME);
		Properties p = new Properties();
		if (!f.exists()) {
			return p;
		}
		InputStream in = new FileInputStream(f);
		try {
			p.load(in);
		} finally {
			in.close();
		}
		return p;
	}

	static void install(Context context, Properties p) throws IOException {
		OutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME));
		try {
			p.store(out, "pattern");
		} finally {
			out.close();
		}
	}

	static PatternInfo info(Properties p) {
		int code = Integer.parseInt(p.getProperty("version_code", "0").trim());
		return new PatternInfo(code, p.getProperty("version_name", String.valueOf(code)).trim());
	}

	static Set<String> malwarePackages(Properties p) {
		Set<String> names = new HashSet<String>();
		for (String s : p.getProperty("malware_packages", "").split(",")) {
			if (s.trim().length() > 0) {
				names.add(s.trim());
			}
		}
		return names;
	}
}
