/*
 * Confirms cancelling a reserved withdrawal. It shows progress, builds a cancel packet from the
 * activity's stockCode and the parent's valid date, and sends it to withdrawHandler. The returned
 * id is saved as the activity's requestId.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedCancelPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 确定并提交预约取消
 */
class ReserveCancelConfirmListener implements DialogInterface.OnClickListener {
    final ReserveCancelClickListener parent;

    ReserveCancelConfirmListener(ReserveCancelClickListener parent) {
        this.parent = parent;
    }

    private void cancelReserve() {
        parent.activity.showProgress();

        CashReservedCancelPacket packet = new CashReservedCancelPacket();
        // The code is read when the user confirms; the row's cancel button set it to this row's
        // code.
        packet.setStockCode(parent.activity.stockCode);
        // The date goes in through the generic "valid_date" parameter and carries no dashes, since
        // ReserveListAdapter stripped them.
        packet.setInfoByParam("valid_date", parent.validDate);
        parent.activity.requestId = TradeRequests.sendTablePacket(packet, parent.activity.withdrawHandler, false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cancelReserve();
    }

}
