/*
 * Handles a tap on the attachment control of DisplayContent. It runs only when an attachment query
 * result exists and external storage is available. It picks an installed reader package from
 * configuration, builds a download URL from the attachment's path, name and extension, and hands
 * an AttachmentDownloadTask the target file, size and reader. If no listed reader is found it
 * calls owner.getCodes() instead, and without storage it shows a toast.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.AttachmentDownloadTask;
import com.wellebex.winner.util.StringUtils;

import java.io.File;
import java.io.IOException;

class AttachmentClickListener implements View.OnClickListener {
    final DisplayContent owner;

    AttachmentClickListener(DisplayContent owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 如果查询附件不为空，开始下载
        if (owner.attachmentQuery != null) {
            // 如果SD卡可用
            if (StringUtils.isSdCardAvailable()) {
                AttachmentDownloadTask task = new AttachmentDownloadTask(owner);
                String packageName = owner.getPackageName();
                String readerApkString = WinnerApplication.getInstance().getConfigManager().getValue("pdf_reader_apk");
                // The config value is a comma-separated list, and each entry keeps only the part
                // before its first '-', so "a.b-1,c.d-2" yields the candidates "a.b" and "c.d".
                String[] packages = readerApkString.split(",");
                String[] apks = new String[packages.length];
                for (int i = 0; i < packages.length; i++) {
                    apks[i] = packages[i].split("-")[0];
                }
                String readerPackage = StringUtils.findInstalledPackage(owner, apks);
                // A null result sends the flow to getCodes, and no download task is started.
                if (readerPackage == null) {
                    owner.getCodes();
                } else {
                    String url = WinnerApplication.getInstance().getConfigManager().getValue("info_attachments_download_adds") + "?file_path=" + owner.attachmentQuery.getAtattchPath()
                            + "&real_file_name=" + owner.attachmentQuery.getRealFileName() + "&atattch_ext="
                            + owner.attachmentQuery.getAtattchExt();
                    String realFileName = owner.attachmentQuery.getRealFileName();
                    File baseDir = new File(Environment.getExternalStorageDirectory() + "/" + packageName);
                    // The file goes under a folder named after the app package on external
                    // storage. Because realFileName comes from the query result, the check below
                    // drops the click when the resolved path leaves that folder, as a name like
                    // "../x" would.
                    File targetFile = new File(Environment.getExternalStorageDirectory() + "/" + packageName + "/" + realFileName);
                    if (!isInsideDirectory(baseDir, targetFile)) {
                        return;
                    }
                    task.setTargetFile(targetFile);
                    // The size arrives as a string, and a value Long.parseLong cannot read throws
                    // NumberFormatException out of onClick before the task executes.
                    long fileSize = Long.parseLong(owner.attachmentQuery.getAtattchSize());
                    task.setFileSize(fileSize);
                    task.setReaderPackage(readerPackage);
                    task.execute(url, packageName, realFileName);
                }
            } else {
                Toast.makeText(owner, "未检测到SD卡", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, so "." and ".." segments are collapsed. It
     * appends the separator so that a sibling such as "/pkgX" does not count as inside "/pkg". Any
     * IOException during resolution counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
