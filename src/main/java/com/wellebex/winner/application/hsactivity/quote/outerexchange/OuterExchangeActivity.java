/*
 * Paged forex quote screen. requestData asks for 20 rows from startIndex, and onNetworkEvent
 * parses each accepted reply into an InfoForexQuery and records the loaded range and total. It
 * then hands the adapter update to a QuoteUpdateTask on the UI thread. The title is the name of
 * desktop entry "1-16" when it exists.
 */
package com.wellebex.winner.application.hsactivity.quote.outerexchange;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractSinglePageHListActivity;
import com.wellebex.winner.config.function.DesktopItem;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

/**
 * 外汇行情
 */
public class OuterExchangeActivity extends AbstractSinglePageHListActivity {
    /**
     * 首次载入后回到第一行，之后翻页保持位置
     */
    boolean contentContainer = true;


    /**
     * Id of the last forex request sent; onNetworkEvent compares reply ids against it.
     */
    private int quoteRequestId;

    @Override
    protected void setupContent() {
        titles = new String[] { "当前货币/代码", "最新比例", "基准货币/代码" };
        columnCount = 3;
        hasPrev = false;
        subscribeOnResume = false;
        sortFieldId = 0;
    }

    @Override
    public void requestData() {
        synchronized (uiHandler) {
        // The page size is fixed at 20 rows starting at startIndex, and the returned id is stored
        // both as the base requestId and as quoteRequestId.
        quoteRequestId = requestId = TradeRequests.requestForexQuery(uiHandler, startIndex,
                20, null, null, null, null);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapter.setTextSize(StringUtils.toPixels(StringUtils.getDimension(R.dimen.font_smaller)));
    }

    @Override
    protected void onNetworkEvent(INetworkEvent event) {
        // Only replies carrying the current request id or an event id of 0 are handled; any other
        // reply is ignored.
        if (quoteRequestId == event.getEventId() || event.getEventId() == 0) {
            pageNum = startIndex;
            if (event.getFunctionId() == InfoForexQuery.FUNCTION_ID) {
                InfoForexQuery indexQuery = new InfoForexQuery(event.getMessageBody());
                int size = indexQuery.getRowCount();
                // The total is read once, while securityTotal is still zero or negative, and later
                // pages keep it. Integer.valueOf throws NumberFormatException on a non-numeric
                // total.
                if (securityTotal <= 0) {
                    securityTotal = Integer.valueOf(indexQuery.getTotalCount());
                }
                // 重置uiHandler
                firstIndex = startIndex;
                // With startIndex 40 and 20 rows returned, the range is 40 to 59; an empty reply
                // gives lastIndex 39, one below firstIndex.
                lastIndex = startIndex + size - 1;
                // Adapter changes (rows, loaded range and total) run on the UI thread because
                // network events arrive off it.
                runOnUiThread(new QuoteUpdateTask(this, indexQuery, size, firstIndex, securityTotal));
            }
        }
    }

    @Override
    public CharSequence getTitleText() {
        // Uses the name of desktop entry "1-16" if the database holds it, otherwise the fixed
        // Chinese title.
        String entryId = "1-16";
        DesktopItem entry = WinnerApplication.getInstance().getDbManager().getDesktopItems().get(entryId);
        if (entry != null) {
            return entry.getName();
        } else {
            return "外汇行情";
        }
    }

}
