/*
 * Runnable run on the UI thread that attaches the register handler's new statusAdapter, filled
 * with fund codes, to the activity's productSpinner.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

class RegisterSpinnerAdapterUpdater implements Runnable {
    final CashRegisterResultHandler parent;

    RegisterSpinnerAdapterUpdater(CashRegisterResultHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.productSpinner.setAdapter(parent.activity.statusAdapter);
    }
}
