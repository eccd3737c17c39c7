/*
 * Processes one balance reply on the UI thread: a nonzero return code becomes an error dialog,
 * while a zero code passes the function id and raw body to the activity's handleQueryResult for
 * parsing.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class BankPostBalanceResultRunnable implements Runnable {

	BankPostBalanceCallback callback;

	Message message;

	BankPostBalanceResultRunnable(BankPostBalanceCallback callback, Message message) {
		this.callback = callback;
		this.message = message;
	}

    public void run() {
        // Messages whose obj is not an INetworkEvent, null included, are dropped without touching
        // the screen.
        if (message.obj != null &&  message.obj instanceof INetworkEvent) {
            callback.activity.dismissProgress();
            callback.activity.clearPasswords();
            INetworkEvent errorEvent = (INetworkEvent) message.obj;
            if (errorEvent.getReturnCode() != 0) {
                // The error text is kept in defaultMessage as well as shown, so the activity field
                // holds the latest failure.
                callback.activity.defaultMessage = errorEvent.getErrorInfo();
                new AlertDialog.Builder(callback.activity).setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton("关闭", new BankErrorDismissListener(BankPostBalanceResultRunnable.this)).setTitle("银行余额")
                        .setMessage(callback.activity.defaultMessage).show();
            } else {
                int functionId = errorEvent.getFunctionId();
                byte[] data = errorEvent.getMessageBody();

                callback.activity.handleQueryResult(functionId, data);
            }
        }
    }

}
