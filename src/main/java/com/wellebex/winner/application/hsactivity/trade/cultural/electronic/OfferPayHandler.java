/*
 * Receives replies to the earnest-money query sent on OfferPayActivity's saveHandler. Events with
 * return code zero go to processStockExQuerySavePrice, and non-zero codes go to handleErrorEvent.
 * A missing message or a non-event object shows a no-data toast. Error text is alerted only while
 * the activity's priceUpdated flag is set, and the flag is then cleared.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.electronic;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.WinnerUtils;

class OfferPayHandler extends Handler {
    final OfferPayActivity activity;

    OfferPayHandler(OfferPayActivity activity) {
        this.activity = activity;
    }

    public void handleErrorEvent(INetworkEvent errEvent) {
        if (errEvent.getErrorInfo().trim().length() != 0) {

            // Without a fresh price update, error text is dropped silently, so repeated failures
            // after one update raise no further alerts.
            if (activity.priceUpdated) {
                WinnerUtils
                        .showAlert(activity.getContext(),
                                errEvent.getErrorInfo());
                activity.priceUpdated = false;
            }
        } else {

            // An error with empty or whitespace-only text gets a generic retry toast instead.
            WinnerUtils
                    .showToast("数据返回错误，请稍后再试！");
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg != null && msg.obj != null) {
            if (msg.obj instanceof INetworkEvent) {
                INetworkEvent event = (INetworkEvent) msg.obj;
                if (event.getReturnCode() != 0) {
                    handleErrorEvent(event);
                } else {
                    activity.processStockExQuerySavePrice(event);
                }
            } else {
                WinnerUtils
                        .showToast("无数据返回，请稍后再试！");
            }
        } else {
            WinnerUtils
                    .showToast("无数据返回，请稍后再试！");
        }
    }
}
