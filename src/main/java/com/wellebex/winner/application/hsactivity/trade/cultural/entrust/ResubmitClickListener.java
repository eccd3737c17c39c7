/*
 * Sends the business delegate activity's held-back entrust packet when the user confirms the
 * resubmit dialog, using the activity's own network callback.
 */
package com.wellebex.winner.application.hsactivity.trade.cultural.entrust;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.cultural.OTCDealToEntrust;
import com.wellebex.winner.net.TradeRequests;

class ResubmitClickListener implements DialogInterface.OnClickListener {

    final BusinessDelegateActivity activity;

    ResubmitClickListener(BusinessDelegateActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (activity.pendingEntrust != null) {
            // Marks the outgoing request as an OTCDealToEntrust submit before the packet is sent.
            activity.submitFunctionId = OTCDealToEntrust.FUNCTION_ID;
            TradeRequests.sendPacketNoPage(activity.pendingEntrust,
                    activity.networkCallback);
            // Clearing the held packet makes a second click send nothing, so each held packet goes
            // out at most once.
            activity.pendingEntrust = null;
        }
    }
}
