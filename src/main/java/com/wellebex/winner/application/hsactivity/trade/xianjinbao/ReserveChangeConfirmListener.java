/*
 * Submits a change to a reserved withdrawal. It shows progress and reads the date from the
 * activity's selectedDateView along with the typed amount. It then sends an edit packet for the
 * activity's stockCode to withdrawHandler and stores the request id.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedEditPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 确定并提交预约变更
 */
class ReserveChangeConfirmListener implements DialogInterface.OnClickListener {
    final EditText amountText;
    final ReserveChangeClickListener parent;

    ReserveChangeConfirmListener(ReserveChangeClickListener parent, EditText amountText) {
        this.parent = parent;
        this.amountText = amountText;
    }

    private void submitChange() {
        parent.activity.showProgress();
        String validDate = (String) parent.activity.selectedDateView.getText();
        String reserveBalance = amountText.getText().toString();

        CashReservedEditPacket packet = new CashReservedEditPacket();
        // Same activity-wide stockCode as the cancel submit, set by the tapped row's button.
        packet.setStockCode(parent.activity.stockCode);
        // The date is the text shown in the dialog, which starts as the row's dash-free date.
        packet.setValidDate(validDate);
        packet.setReserveBalance(reserveBalance);

        // requestId is overwritten, so the activity keeps only the id of this latest request.
        parent.activity.requestId = TradeRequests.sendTablePacket(packet, parent.activity.withdrawHandler, false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        submitChange();
    }

}
