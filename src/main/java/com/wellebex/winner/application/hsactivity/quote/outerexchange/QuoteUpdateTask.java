package com.wellebex.winner.application.hsactivity.quote.outerexchange;

import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;

/**
 * Pushes a parsed forex page into the adapter on the UI thread.
 */
class QuoteUpdateTask implements Runnable {
    final OuterExchangeActivity outerExchangeActivity;

    final InfoForexQuery indexQuery;

    final int size;

    QuoteUpdateTask(OuterExchangeActivity prevQuoteSortActivity, InfoForexQuery indexQuery, int size) {
        outerExchangeActivity = prevQuoteSortActivity;
        this.indexQuery = indexQuery;
        this.size = size;
    }

    /**
     * Data is set (the total count by the activity) before notifying so the list redraws with the new rows.
     */
    @Override
    public void run() {
        // 添加数据
        outerExchangeActivity.adapter.setForexQuery(indexQuery, size);
        outerExchangeActivity.adapter.notifyDataSetChanged();
        // The list scrolls to the top only once, then the flag is cleared so later pages keep
        // their position.
        if (outerExchangeActivity.contentContainer) {
            outerExchangeActivity.contentContainer = false;
            outerExchangeActivity.listView.setSelection(0);
        }
    }
}
