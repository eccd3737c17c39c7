/*
 * Runnable that FundDetailHandler posts to attach the view's infoAdapter, built in onSuccess, to
 * the detail list.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

class FundDetailAdapterSetter
implements Runnable {
    final FundDetailHandler handler;

    FundDetailAdapterSetter(FundDetailHandler h) {
        this.handler = h;
    }

    @Override
    public void run() {
        this.handler.view.detailList.setAdapter(this.handler.view.infoAdapter);
    }
}
