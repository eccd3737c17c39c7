/*
 * Runnable that sets an InfoServiceAdapter on InfoServiceMainActivity's list view, replacing the
 * previous adapter, when it is run on the thread that owns the view.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import com.wellebex.winner.application.hsactivity.info.adapter.InfoServiceAdapter;

class ServiceMainSetAdapterRunnable implements Runnable {
    final InfoServiceMainActivity owner;
    final InfoServiceAdapter adapter;
    
    ServiceMainSetAdapterRunnable(InfoServiceMainActivity owner, InfoServiceAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        owner.listView.setAdapter(adapter);
    }
}
