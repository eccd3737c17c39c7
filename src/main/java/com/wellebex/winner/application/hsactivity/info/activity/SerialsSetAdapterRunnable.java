/*
 * Runnable that SerialsNetworkHandler passes to runOnUiThread, so the new ExpandInfoTitleAdapter
 * is set on the owner's list view from the UI thread.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import com.wellebex.winner.application.hsactivity.info.adapter.ExpandInfoTitleAdapter;

class SerialsSetAdapterRunnable implements Runnable {
    final SerialsNetworkHandler handler;
    final ExpandInfoTitleAdapter adapter;
    
    SerialsSetAdapterRunnable(SerialsNetworkHandler handler, ExpandInfoTitleAdapter adapter) {
        this.handler = handler;
        this.adapter = adapter;
    }
    
    @Override
    public void run() {
        handler.owner.listView.setAdapter(adapter);
    }
}
