/*
 * Sends the entrust packet given at construction on the first button click only. It closes the
 * dialog, shows the base activity's progress dialog, and routes the reply to that activity's
 * handler.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.winner.net.TradeRequests;

class EntrustPacketConfirmListener implements DialogInterface.OnClickListener {

    final NewthridmarketEntrustBaseActivity activity;
    final ThirdMarketEntrustPacket packet;

    private boolean submitted;

    EntrustPacketConfirmListener(NewthridmarketEntrustBaseActivity activity,
            ThirdMarketEntrustPacket packet) {
        this.activity = activity;
        this.packet = packet;
        submitted = false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Later clicks on this instance do nothing once submitted is set, which blocks duplicate
        // orders from rapid taps.
        if (!submitted) {
            submitted = true;
            dialog.dismiss();
            activity.showProgressDialog();
            TradeRequests.sendPacketNoPage(packet, activity.handler);
        }
    }

}
