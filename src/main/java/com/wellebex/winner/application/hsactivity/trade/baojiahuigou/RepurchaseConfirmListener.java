/*
 * Confirms a prepared repurchase order by closing the dialog, showing progress and sending,
 * without paging, the packet built before the dialog opened.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCommitPacket;
import com.wellebex.winner.net.TradeRequests;

class RepurchaseConfirmListener implements DialogInterface.OnClickListener {
    final BjhgCommitPacket packet;
    final XinKaiHuiGouActivity activity;

    RepurchaseConfirmListener(XinKaiHuiGouActivity xinKaiHuiGouActivity, BjhgCommitPacket bjhgCommitPacket) {
        this.activity = xinKaiHuiGouActivity;
        this.packet = bjhgCommitPacket;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.showProgress();
        // The reply is handled by activity.queryCallback, not by this listener.
        TradeRequests.sendPacketNoPage(this.packet, this.activity.queryCallback);
    }
}
