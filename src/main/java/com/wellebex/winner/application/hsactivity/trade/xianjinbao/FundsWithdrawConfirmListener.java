package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashProductWithdrawPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * Sends the withdraw packet once the dialog is confirmed.
 */
class FundsWithdrawConfirmListener implements DialogInterface.OnClickListener {
    final FundsReservePositionSetActivity activity;
    final CashProductWithdrawPacket packet;

    FundsWithdrawConfirmListener(FundsReservePositionSetActivity activity, CashProductWithdrawPacket packet) {
        this.activity = activity;
        this.packet = packet;
    }

    /**
     * The packet is built before the dialog and sent unchanged. The cancel path sends nothing. The
     * reply goes to the activity's reserveHandler.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.showProgress();
        TradeRequests.sendTablePacket(packet, activity.reserveHandler, false);
    }
}
