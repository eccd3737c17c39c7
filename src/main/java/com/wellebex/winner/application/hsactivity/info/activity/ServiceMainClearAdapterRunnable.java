/*
 * Runnable that empties InfoServiceMainActivity's list by setting a null adapter on its list view.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class ServiceMainClearAdapterRunnable implements Runnable {
    final InfoServiceMainActivity owner;
    
    ServiceMainClearAdapterRunnable(InfoServiceMainActivity owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        owner.listView.setAdapter(null);
    }
}
