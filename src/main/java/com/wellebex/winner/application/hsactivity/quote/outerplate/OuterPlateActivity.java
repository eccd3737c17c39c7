/*
 * Paged global stock index screen. requestData asks for pageSize rows from startIndex.
 * onNetworkEvent parses each reply, records the loaded range and total, and loads the rows into
 * the adapter inside the handler itself. It then posts an OuterPlateUpdateTask that refreshes the
 * list on the UI thread. The title is the name of desktop entry "1-15" when present.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 外盘行情
 */
public class OuterPlateActivity extends AbstractSinglePageHListActivity {
    /**
     * 首次载入后回到第一行，之后翻页保持位置
     */
    boolean contentContainer = true;

    /**
     * 股票列表页大小
     */
    protected short pageSize = 30;

    @Override
    protected void setupContent() {
        titles = new String[] { "名称", "收盘", "涨跌", "涨跌幅", "指数基点", "指数基准日", "成交额", "今开", "最高", "最低",
                "流通市值", "加权均价", "截止日期", "指数简拼", "国家与地区" };
        hasPrev = false;
        subscribeOnResume = false;
        sortFieldId = 0;
    }

    @Override
    public void requestData() {
        synchronized (uiHandler) {
        // Each request asks for 30 rows unless pageSize is changed; the returned id is kept in
        // requestId.
        requestId = TradeRequests.requestGlobalStockIndex(uiHandler, (int) startIndex, (int) pageSize);
        }
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event) {
        // Replies are filtered only by function id, not by request id, so any global index reply
        // updates the list.
        if (event.getFunctionId() == InfoGlobalStockIndexQuery.FUNCTION_ID) {
            pageNum = startIndex;
            InfoGlobalStockIndexQuery indexQuery = new InfoGlobalStockIndexQuery(event.getMessageBody());
            int size = indexQuery.getRowCount();
            if (securityTotal <= 0) {
                // An empty total leaves securityTotal at 0, so the next reply reads it again; a
                // non-empty, non-numeric value throws NumberFormatException.
                if (StringUtils.isEmpty(indexQuery.getTotalCount())) {
                    securityTotal = 0;
                } else {
                    securityTotal = Integer.valueOf(indexQuery.getTotalCount());
                }
            }
            // 重置uiHandler
            firstIndex = startIndex;
            // For example, startIndex 30 with 30 rows returned gives a loaded range of 30 to 59.
            lastIndex = startIndex + size - 1;
            if (adapter != null) {
                adapter.setFirstIndex(firstIndex);
                adapter.setLastIndex(lastIndex);
            }
            // 添加数据
            adapter.setIndexQuery(indexQuery, size);
            adapter.setTotalCount(securityTotal);
            // Only the notify and the first-load scroll run on the UI thread, because the adapter
            // contents are already set above.
            runOnUiThread(new OuterPlateUpdateTask(this));
        }
    }

    @Override
    public CharSequence getTitleText() {
        String entryId = "1-15";
        DesktopItem entry = WinnerApplication.getInstance().getDbManager().getDesktopItems().get(entryId);
        if (entry != null) {
            return entry.getName();
        } else {
            return "外盘行情";
        }
    }
}
