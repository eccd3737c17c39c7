/*
 * Lazily created singleton that writes files to storage. unzip extracts an archive into a folder
 * and skips entries that resolve outside it. copyAssetFile and writeBytesToFile copy an asset or a
 * byte array to a target file after creating its folder. Each method catches its own exceptions
 * and only prints the stack trace, so callers get no failure signal.
 */
package com.wellebex.winner.util;

import android.content.res.AssetManager;

import com.wellebex.winner.application.base.WinnerApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {

	private int BUFFER_SIZE = 4096;
	private static FileUtil instance = null;
	private ZipFile zipFile;
	/**
	 * Shared read buffer that unzip uses for every entry; the other copy methods use their own
	 * local buffers.
	 */
	private byte[] buffer = new byte[BUFFER_SIZE];

	public static FileUtil getInstance() {
		if (instance == null) {
			instance = new FileUtil();
		}
		return instance;
	}

	private FileUtil() {
	}

	public void unzip(String zipFilePath, String dest) {

		if (!fileExists(dest)) {
			File f = new File(dest);
			f.mkdirs();
		}
		try {
			this.zipFile = new ZipFile(zipFilePath);
			// Canonical form of the destination. Each entry's canonical path is compared against
			// it below, so entries such as "../x" are skipped.
			String destPath = new File(dest).getCanonicalPath();
			for (Enumeration entries = zipFile.entries(); entries
					.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				File dstFile = new File(dest + File.separator
						+ entry.getName());
				if (!isInsideFolder(dstFile, destPath)) {
					continue;
				}

				if (entry.isDirectory()) {
					dstFile.mkdirs();
				} else {
					File parent = dstFile.getParentFile();
					if (!parent.exists()) {
						parent.mkdirs();
					}

					InputStream in = zipFile.getInputStream(entry);
					FileOutputStream out = new FileOutputStream(dstFile);

					int len = 0;
					while ((len = in.read(buffer)) > 0) {
						out.write(buffer, 0, len);
					}

					out.close();
					in.close();
				}
			}

			zipFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private static boolean isInsideFolder(File file, String folderPath)
			throws IOException {
		String filePath = file.getCanonicalPath();
		// Matching on the folder plus a separator keeps a sibling such as "/data/app2" from
		// passing as inside "/data/app". The folder itself also counts as inside.
		return filePath.equals(folderPath)
				|| filePath.startsWith(folderPath.endsWith(File.separator)
						? folderPath : folderPath + File.separator);
	}

	public void copyAssetFile(String filename, String targetpath, String path) {
		try {
			File appDir = new File(path);

			if (!appDir.exists()) {
				appDir.mkdirs();
			}
			// FileOutputStream below truncates an existing target, so the asset replaces any
			// previous contents.
			File file = new File(targetpath);
			if (!file.exists()) {
				file.createNewFile();
			}

			AssetManager assetManager = WinnerApplication.getInstance()
					.getResources().getAssets();
			InputStream input = assetManager.open(filename);
			FileOutputStream output = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int size = 0;
			while ((size = input.read(buffer)) != -1) {
				output.write(buffer, 0, size);
			}
			output.close();
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void writeBytesToFile(byte[] bytes, String targetpath, String path) {
		try {
			File appDir = new File(path);
			
			if (!appDir.exists()) {
				appDir.mkdirs(); 
			}
			File file = new File(targetpath);
			if (!file.exists()) {
				file.createNewFile();				
			}
			InputStream input = new ByteArrayInputStream(bytes);
				 
			FileOutputStream output = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int size = 0;
			while ((size = input.read(buffer)) != -1) {
			    output.write(buffer, 0, size);
			}
			output.close();
			input.close();
			} catch (Exception e) {
			   e.printStackTrace();
			}
	}

	/**
	 * Any exception while building or checking the path, for instance a null path, yields false.
	 */
	public boolean fileExists(String filepath) {
		boolean exists = false;
		try {
			File f = new File(filepath);
			if (f.exists()) {
				exists = true;
			}
		} catch (Exception ex) {
			exists = false;
		}
		return exists;
	}
}
