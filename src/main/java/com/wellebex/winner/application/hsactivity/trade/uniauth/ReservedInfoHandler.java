/*
 * Receives the reserved-message change request's events for ReservedInfoEditActivity.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.os.Message;

import com.wellebex.winner.util.NetworkEventHandler;
import com.wellebex.winner.util.StringUtils;

class ReservedInfoHandler extends NetworkEventHandler {
    final ReservedInfoEditActivity activity;

    ReservedInfoHandler(ReservedInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestEnd() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(Message msg) {
        activity.dismissProgress();
        // Records the submitted text in the activity's session object before the success dialog,
        // whose listener then updates the on-screen text.
        activity.accountInfo.setUserReserveMesg(activity.reservedInfo);
        StringUtils.showMessageDialog(activity, "预留信息修改成功!", new ReservedInfoDialogListener(this));
    }
}
