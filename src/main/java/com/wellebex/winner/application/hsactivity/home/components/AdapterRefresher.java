/*
 * Runnable that puts the handler's adapter back on its stock list view and tells the adapter its
 * data changed, so the rows redraw.
 */
package com.wellebex.winner.application.hsactivity.home.components;

class AdapterRefresher implements Runnable {
    final IndexEventHandler handler;

    AdapterRefresher(IndexEventHandler eventHandler) {
        handler = eventHandler;
    }

    @Override
    public void run() {
        handler.widgetSetting.stockListView.setAdapter(handler.widgetSetting.adapter);
        handler.widgetSetting.adapter.notifyDataSetChanged();
    }
}
