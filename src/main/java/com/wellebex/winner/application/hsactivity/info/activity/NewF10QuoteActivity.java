/*
 * Shows F10 information for the current stock. On every resume it requests the F10 index for the
 * stock code. handleIndexPacket turns the index rows into directory items for the UI thread and
 * immediately requests the content of the file described by the index. handleF10Packet posts the
 * returned text to the UI thread. The directory scroll view and the requests share eventListener.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsInfoF10Packet;
import com.wellebex.armo.sdk.common.busi.macs.MacsInfoIndexF10Packet;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.hsactivity.info.adapter.InfoItemData;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.model.QuoteItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.NetworkEventHandler;

import java.util.ArrayList;

public class NewF10QuoteActivity extends AbstractStockActivity {
    /**
     * Ids returned by TradeRequests for the index and content requests.
     */
    int requestIndexId;
    ScrollView scrollView;
    F10ServiceHorizontalScrollView directoryView;
    TextView contentView;
    CodeInfo codeInfo;
    int contentRequestId;
    /**
     * File location taken from the index reply and passed to the content request.
     */
    private String filePath;
    private long fileOffset;
    private long fileLength;

    NetworkEventHandler eventListener = new F10NetworkHandler(this);

    private void initViews(Intent intent) {
        setContentView(R.layout.info_new_f10_activity);
        directoryView = (F10ServiceHorizontalScrollView) findViewById(R.id.info_f10_direc_service_view);
        scrollView = (ScrollView) findViewById(R.id.info_f10_scorll);
        contentView = (TextView) findViewById(R.id.info_f10_content);
        // currentStock must be set by the base initData, which initData calls first.
        codeInfo = currentStock.getCodeInfo();
    }

    /**
     * A reply without rows leaves the shown content unchanged.
     */
    void handleF10Packet(MacsInfoF10Packet packet) {
        if (packet.getRowCount() > 0) {
            final String content = packet.getContent();
            runOnUiThread(new F10ContentRunnable(this, content));
        }
    }

    void handleIndexPacket(MacsInfoIndexF10Packet packet) {
        final ArrayList<InfoItemData> list = new ArrayList<InfoItemData>();
        if (packet.getRowCount() > 0) {
            // Read before the rewind, at the packet's starting cursor; with no rows the fields
            // keep their earlier values, null and 0 on the first reply.
            filePath = packet.getFilepath();
            fileOffset = packet.getOffset();
            fileLength = packet.getLength();
        }
        packet.beforeFirst();
        while (packet.nextRow()) {
            InfoItemData item = new InfoItemData();
            // The item fields are reused: name holds the file path, code holds the title, update
            // time holds the length and create time holds the offset.
            item.setName(packet.getFilepath());
            item.setCode(packet.getTitle());
            item.setUpdateTime(packet.getLength());
            item.setCreateTime(packet.getOffset());
            list.add(item);
        }
        runOnUiThread(new F10DirectoryRunnable(this, list));
        directoryView.setHandler(eventListener);
        requestFileContent(filePath, fileLength, fileOffset, eventListener,
                codeInfo);
    }

    /**
     * Only the two known action codes post a clearing runnable; any other code is ignored.
     */
    void handleDirectoryAction(int action) {
        switch (action) {
            case 501:
                runOnUiThread(new F10ClearRunnable(this));
                break;
            case 502:
                runOnUiThread(new F10ClearContentRunnable(this));
                break;
        }
    }

    /**
     * A missing stock code sends nothing. The request id is stored while holding the handler's
     * lock.
     */
    private void requestIndex(NetworkEventHandler executor, CodeInfo code) {
        if (code == null || code.getCode() == null) {
            return;
        }
        synchronized (executor) {
            requestIndexId = TradeRequests.requestF10IndexInfo(code.getCode(),
                    executor);
        }
    }

    /**
     * Same guard and locking as requestIndex; on success contentRequestId holds the id of the
     * request.
     */
    final void requestFileContent(String fileName, long length, long offset,
                                  Handler handler, CodeInfo code) {
        if (code == null || code.getCode() == null) {
            return;
        }
        synchronized (handler) {
            contentRequestId = TradeRequests.requestF10File(code.getCode(),
                    fileName, length, offset, handler);
        }
    }

    @Override
    protected boolean initMoreMenuDialog() {
        return false;
    }

    @Override
    public void initData(Bundle data) {
        super.initData(data);
        initViews(getIntent());
    }

    @Override
    protected void showPrevStock(QuoteItem stock) {
        // Previous and next stock both reopen this screen for the given stock.
        ActivityNavigator.openActivityForStock(NewF10QuoteActivity.this,
                NewF10QuoteActivity.class, stock);
    }

    @Override
    protected void showNextStock(QuoteItem stock) {
        ActivityNavigator.openActivityForStock(NewF10QuoteActivity.this,
                NewF10QuoteActivity.class, stock);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The index is re-requested on every resume, reloading the directory and the first file.
        requestIndex(eventListener, codeInfo);
    }
}
