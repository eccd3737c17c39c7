package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that routes incoming Messages to the main UI thread.
 *
 * <p>Each message is handed to a SecuritiesMarginResponseTask run via runOnUiThread.
 */
class UiMessageHandler extends Handler {

    final DanBWDActivity activity;

    UiMessageHandler(DanBWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each message becomes a SecuritiesMarginResponseTask run through runOnUiThread. When this
        // handler is already on the main thread, the task runs at once.
        activity.runOnUiThread(new SecuritiesMarginResponseTask(this, msg));
    }
}
