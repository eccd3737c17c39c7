/*
 * Runnable posted to the UI thread that shows the activity's dialog 3 after MyStockHandler stores
 * an upload failure in defaultMessage.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

class ErrorDialogRunnable implements Runnable {
    final MyStockHandler handler;

    ErrorDialogRunnable(MyStockHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.activity.showDialog(3);
    }
}
