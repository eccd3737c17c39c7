/*
 * Click listener for a reserve row's cancel button. It opens a confirm dialog whose positive
 * button runs ReserveCancelConfirmListener with this listener as parent; the negative button has
 * no listener.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 显示取消预约的监听器
 */
class ReserveCancelClickListener implements View.OnClickListener {
    final ReserveWithdrawActivity activity;
    /**
     * The row's date with dashes removed, read by the confirm step.
     */
    String validDate;

    public ReserveCancelClickListener(ReserveWithdrawActivity activity, String date) {
        this.activity = activity;
        this.validDate = date;
    }

    private void showCancelDialog() {

        new AlertDialog.Builder(activity)
        .setTitle("预约取消")
        .setMessage("是否取消此预约?")
            .setPositiveButton(R.string.button_confirm, new ReserveCancelConfirmListener(this))
            .setNegativeButton(R.string.cancel_btn_text, null)
                .create().show();
    }

    @Override
    public void onClick(View v) {
        showCancelDialog();
    }

}
