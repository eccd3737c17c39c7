/*
 * Routes network replies for the bond repurchase screen the same way the bond callback does. A
 * missing event only runs cleanup, and a nonzero return code becomes a toast of the error text. A
 * successful reply matching the activity's entrustFunctionId is passed to handleEntrustResult
 * after setLoading(true). Everything else successful is delivered to onNetworkEvent. onRequestEnd
 * dismisses a visible progress indicator and calls setLoading(true) while the OK button is
 * disabled.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class BondRepurchaseNetworkCallback extends NetworkEventHandler {
    final BondRepurchaseActivity activity;

    BondRepurchaseNetworkCallback(BondRepurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        if (this.activity.isProgressShowing()) {
            this.activity.dismissProgress();
        }
        if (!this.activity.isOkButtonEnabled()) {
            this.activity.setLoading(true);
        }
    }

    @Override
    public void onSuccess(Message msg) {
        INetworkEvent event = (INetworkEvent) msg.obj;
        if (event == null || event.getReturnCode() != 0) {
            if (event == null) {
                onRequestEnd();
            } else {
                showErrorInfo(event);
            }
        } else if (event.getFunctionId() == this.activity.entrustFunctionId) {
            this.activity.setLoading(true);
            this.activity.handleEntrustResult(event);
        } else {
            this.activity.onNetworkEvent(event);
        }
    }

    @Override
    protected void showErrorInfo(INetworkEvent netEvent) {
        // Function id 301 is left out: such errors show no toast and skip the onRequestEnd
        // cleanup.
        if (netEvent.getFunctionId() != 301) {
            new TablePacket(netEvent.getMessageBody()).getErrorInfo();
            netEvent.getErrorNo();
            this.activity.showToast(netEvent.getErrorInfo());
            onRequestEnd();
        }
    }
}
