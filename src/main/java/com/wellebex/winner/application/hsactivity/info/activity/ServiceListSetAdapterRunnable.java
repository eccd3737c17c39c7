/*
 * Runnable that sets an InfoServiceAdapter on InfoServiceListActivity's list view, replacing the
 * previous adapter, when it is run on the thread that owns the view.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import com.wellebex.winner.application.hsactivity.info.adapter.InfoServiceAdapter;

class ServiceListSetAdapterRunnable implements Runnable {
    final InfoServiceListActivity owner;
    final InfoServiceAdapter adapter;
    
    ServiceListSetAdapterRunnable(InfoServiceListActivity owner, InfoServiceAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
    
    @Override
    public void run() {
        owner.listView.setAdapter(adapter);
    }
}
