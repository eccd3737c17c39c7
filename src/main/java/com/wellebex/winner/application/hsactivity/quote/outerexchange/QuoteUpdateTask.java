/*
 * UI-thread runnable that pushes one forex reply into the activity's adapter. It carries the
 * parsed packet, row count, first index and total captured in onNetworkEvent. run installs them,
 * refreshes the list and scrolls to the top on the first load only.
 */
package com.wellebex.winner.application.hsactivity.quote.outerexchange;

import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;

class QuoteUpdateTask implements Runnable {
    final OuterExchangeActivity outerExchangeActivity;

    final InfoForexQuery indexQuery;

    final int size;

    final int firstIndex;

    final int totalCount;

    QuoteUpdateTask(OuterExchangeActivity prevQuoteSortActivity, InfoForexQuery indexQuery, int size,
            int firstIndex, int totalCount) {
        outerExchangeActivity = prevQuoteSortActivity;
        this.indexQuery = indexQuery;
        this.size = size;
        this.firstIndex = firstIndex;
        this.totalCount = totalCount;
    }

    /**
     * Data, the loaded range and the total count are set before notifying so the list redraws with the new rows.
     */
    @Override
    public void run() {
        // 添加数据：行数据先就位，再放开载入区间
        outerExchangeActivity.adapter.setForexQuery(indexQuery, size);
        outerExchangeActivity.adapter.setFirstIndex(firstIndex);
        // The last index is derived the same way as in the activity; with firstIndex 20 and size
        // 20 it is 39.
        outerExchangeActivity.adapter.setLastIndex(firstIndex + size - 1);
        outerExchangeActivity.adapter.setTotalCount(totalCount);
        outerExchangeActivity.adapter.notifyDataSetChanged();
        // The flag is cleared before scrolling, so every later page skips setSelection and keeps
        // its scroll position.
        if (outerExchangeActivity.contentContainer) {
            outerExchangeActivity.contentContainer = false;
            outerExchangeActivity.listView.setSelection(0);
        }
    }
}
