/*
 * Runs a download as an AsyncTask: onPreExecute shows a non-cancelable progress dialog,
 * doInBackground fetches params[0] into targetFile through FileDownloader, percent updates travel
 * through publishProgress to the dialog, and onPostExecute either opens the file with a matching
 * viewer app or shows a failure toast. Only params[0] is read, and setTargetFile must be called
 * before execute because the background step writes to that file.
 */
package com.wellebex.winner.util;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 下载文件到指定位置并打开；参数依次为地址、包名、文件名
 */
public class FileDownloadTask extends AsyncTask<String, Integer, File> {

	protected final Context context;
	protected File targetFile;
	private ProgressDialog progressDialog;

	public FileDownloadTask(Context context) {
		this.context = context;
	}

	public void setTargetFile(File targetFile) {
		this.targetFile = targetFile;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("正在下载...");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMax(100);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected File doInBackground(String... params) {
		try {
			FileDownloader.download(params[0], targetFile, new ProgressListener() {
				@Override
				public void onProgress(int progress) {
					publishProgress(progress);
				}

				@Override
				public void onDownloadFinished() {
				}
			});
			return targetFile;
		} catch (Exception e) {
			e.printStackTrace();
			if (targetFile != null) {
				// A failed transfer deletes the partial file and returns null, which onPostExecute
				// turns into the failure toast.
				targetFile.delete();
			}
			return null;
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (progressDialog != null) {
			progressDialog.setProgress(values[0]);
		}
	}

	@Override
	protected void onPostExecute(File file) {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (file == null) {
			StringUtils.showToast(context, "下载失败，请稍后再试！");
			return;
		}
		openFile(file);
	}

	/** 用系统中能打开该类型的应用打开文件 */
	protected void openFile(File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
		String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
		intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
		// NEW_TASK lets the viewer start even when context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			StringUtils.showToast(context, "没有可打开该文件的应用");
		}
	}
}
