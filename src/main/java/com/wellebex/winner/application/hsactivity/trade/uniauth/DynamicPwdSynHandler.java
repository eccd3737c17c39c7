/*
 * Receives the sync request's network events for DynamicPwdSynActivity, hiding the progress
 * indicator and reporting success.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.os.Message;

import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class DynamicPwdSynHandler extends NetworkEventHandler {
    final DynamicPwdSynActivity activity;

    DynamicPwdSynHandler(DynamicPwdSynActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
        // Both dynamic passwords are cleared while the token serial stays, so another sync needs
        // freshly entered passwords.
        activity.dynPwd1Input.setText("");
        activity.dynPwd2Input.setText("");
    }

    @Override
    public void onSuccess(Message msg) {
        activity.dismissProgress();
        StringUtils.showMessage(activity, "同步成功!");
    }
}
