/*
 * Runnable that reattaches the service list view's current adapter, with no paging or sizing work.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

class ServiceListRefresher
implements Runnable {
    final ServiceListView view;

    ServiceListRefresher(ServiceListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.setAdapter(this.view.adapter);
    }
}
