/*
 * Runnable that ServiceMainNetworkHandler queues with runOnUiThread to clear the owner's list by
 * setting a null adapter after an error for either of two function ids.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

class ServiceMainNetworkClearRunnable implements Runnable {
    final ServiceMainNetworkHandler handler;
    
    ServiceMainNetworkClearRunnable(ServiceMainNetworkHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void run() {
        handler.owner.listView.setAdapter(null);
    }
}
