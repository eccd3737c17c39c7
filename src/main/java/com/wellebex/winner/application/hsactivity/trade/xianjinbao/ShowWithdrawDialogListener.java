/*
 * On click, builds and shows the reserved-withdraw dialog. It stores the dialog's date spinner on
 * the activity and wires the confirm button to a ReserveRegisterClickListener, which gets this
 * listener and the amount field.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.stockwinner.zyjys.R;

/**
 * Shows the dialog for entering a reserved withdraw.
 */
class ShowWithdrawDialogListener implements View.OnClickListener {
    final ReserveWithdrawActivity activity;

    ShowWithdrawDialogListener(ReserveWithdrawActivity activity) {
        this.activity = activity;
    }

    protected void showWithdrawDialog() {
        activity.onBottomReached();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_reserve_withdraw_view, null);
        // Each opening replaces the activity's spinner reference with the new dialog's spinner;
        // the 28413 branch of ReserveWithdrawHandler fills that spinner.
        activity.validDateSpinner = (Spinner) dialogView.findViewById(R.id.sp_reserve_withdraw_day);
        final EditText amount = (EditText) dialogView.findViewById(R.id.et_reserve_withdraw_money_amount);
        // The cancel button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle("预约取款").setView(dialogView)
                .setPositiveButton(R.string.button_confirm, new ReserveRegisterClickListener(this, amount))
                .setNegativeButton(R.string.cancel_btn_text, null).create().show();
    }

    @Override
    public void onClick(View view) {
        showWithdrawDialog();
    }
}
