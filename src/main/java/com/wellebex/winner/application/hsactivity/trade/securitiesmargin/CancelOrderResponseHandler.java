package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

/**
 * Response handler for order cancellation requests.
 *
 * <p>On a 719 response: clears the list and shows a success message
 * whose confirmation refreshes the entrust list.
 */
class CancelOrderResponseHandler extends NetworkEventHandler {
    final DanBWCheDanActivity activity;

    CancelOrderResponseHandler(DanBWCheDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(Message msg) {
        activity.dismissProgress();
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Only 719 replies clear the list and show the alert. Other replies only close the
        // progress dialog.
        if (event.getFunctionId() == 719) {
            // The list empties right away. It refills only after the user confirms the alert.
            activity.runOnUiThread(new ClearListRunnable(this));
            StringUtils.showAlertDialog(activity, "撤单委托提交成功！",
                    new ConfirmRefreshListener(this));
        }
    }
}
