/*
 * Receives protocol file download replies and looks up the packet's file name in
 * EquityDialog.urlNames to find a config key. It writes non-empty content to the app-private file
 * named after that key, and EquityDialog.readFileContent reads that same file back. After a
 * complete write it puts null for the key in the config and reloads that key.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.util.ConfigManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

final class DownloadHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // Replies that arrive before any download has been registered are dropped, since urlNames
        // stays null until putUrlName first runs.
        if (EquityDialog.urlNames != null) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            MacsFileDownPacket packet = new MacsFileDownPacket(event.getMessageBody());
            String key = EquityDialog.urlNames.get(packet.getFileName());
            String content = packet.getFileContent();
            // 如果得到内容，把文件写入应用私有目录
            if (!TextUtils.isEmpty(content)) {
                File fileDir = WinnerApplication.getInstance()
                        .getFileStreamPath(key);
                if (!fileDir.exists()) {
                    try {
                        fileDir.createNewFile();
                    } catch (IOException e) {
                        // A failed create sets fileDir to null, so the write and the config
                        // refresh below are both skipped.
                        fileDir = null;
                    }
                }
                if (fileDir != null) {
                    FileWriter writer = null;
                    try {
                        writer = new FileWriter(fileDir);
                        writer.write(content);
                        writer.flush();
                        writer.close();
                    } catch (Exception e) {
                        // Returning here skips the config refresh, so the config is refreshed only
                        // after the whole content was written, flushed and closed.
                        return;
                    }
                    WinnerApplication.getInstance()
                            .getConfigManager().putValue(key, null);
                    ConfigManager.getInstance(WinnerApplication.getInstance())
                            .reload(key);
                }
            }
        }
    }
}
