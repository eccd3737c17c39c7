/*
 * Scrolls the K-line view toward the edge at the last touch x, then reposts the view's scroll
 * runnable after 200 ms while isAutoScrolling is false.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

class AutoScrollRunnable implements Runnable {
    final KlineView view;

    AutoScrollRunnable(KlineView view_) {
        view = view_;
    }

    @Override
    public void run() {
        view.scrollByEdge(view.lastTouchX);
        if (!view.isAutoScrolling) {
            // 持续滚动
            view.uiHandler.postDelayed(view.scrollRunnable, 200);
        }
    }
}
