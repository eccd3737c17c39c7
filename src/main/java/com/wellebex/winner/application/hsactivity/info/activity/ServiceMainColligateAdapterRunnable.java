/*
 * Runnable that sets a ColligateInfoTitleAdapter on InfoServiceMainActivity's list view, replacing
 * whatever adapter was there, when it is run on the thread that owns the view.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import com.wellebex.winner.application.hsactivity.info.adapter.ColligateInfoTitleAdapter;

class ServiceMainColligateAdapterRunnable implements Runnable {
    final InfoServiceMainActivity owner;
    final ColligateInfoTitleAdapter adapter;
    
    ServiceMainColligateAdapterRunnable(InfoServiceMainActivity owner, ColligateInfoTitleAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }
    
    @Override
    public void run() {
        owner.listView.setAdapter(adapter);
    }
}
