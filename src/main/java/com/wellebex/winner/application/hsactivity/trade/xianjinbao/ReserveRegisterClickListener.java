/*
 * Confirm button of the reserve withdrawal dialog. It shows progress, sends a register packet to
 * the activity's withdrawHandler, and keeps the returned request id in requestId.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.trade.stock.CashReservedRegPacket;
import com.wellebex.winner.net.TradeRequests;

/**
 * 确定并提交预约取现
 */
class ReserveRegisterClickListener implements DialogInterface.OnClickListener {
    final EditText amountText;
    final ShowWithdrawDialogListener parent;

    ReserveRegisterClickListener(ShowWithdrawDialogListener parent, EditText amountText) {
        this.parent = parent;
        this.amountText = amountText;
    }

    /**
     * Sends the register packet using the selected date, the typed amount and the activity's
     * signed product's code.
     */
    private void submitReserve() {
        parent.activity.showProgress();
        // The cast needs the date spinner's items to be Strings. With nothing selected,
        // getSelectedItem returns null and a null date is set.
        String validdate = (String) parent.activity.validDateSpinner.getSelectedItem();
        String reserve_balance = amountText.getText().toString();

        CashReservedRegPacket packet = new CashReservedRegPacket();
        packet.setValidDate(validdate);
        packet.setReserveBalance(reserve_balance);
        // Unlike the change and cancel paths, this uses productCode rather than stockCode, so it
        // does not depend on which list row was tapped or bound last.
        packet.setStockCode(parent.activity.productCode);
        parent.activity.requestId = TradeRequests.sendTablePacket(packet, parent.activity.withdrawHandler, false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        submitReserve();
    }

}
