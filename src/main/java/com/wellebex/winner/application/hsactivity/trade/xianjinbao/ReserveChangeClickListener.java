/*
 * Opens the change dialog for a reserve row. It inflates the dialog layout, shows the row's date,
 * and wires the confirm button to ReserveChangeConfirmListener along with the amount field.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;

/**
 * 显示预约变更的监听器
 */
class ReserveChangeClickListener implements View.OnClickListener {
    final ReserveWithdrawActivity activity;
    /**
     * Row date without dashes, as built by ReserveListAdapter.
     */
    String validDate;

    public ReserveChangeClickListener(ReserveWithdrawActivity activity, String date) {
        this.activity = activity;
        this.validDate = date;
    }

    private void showChangeDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_reserve_withdraw_change_view, null);

        // The date view is stored on the activity rather than here because
        // ReserveChangeConfirmListener reads the date back from activity.selectedDateView. Opening
        // another change dialog replaces it.
        activity.selectedDateView = (TextView) contentView.findViewById(R.id.tv_reserve_withdraw_change_day);
        activity.selectedDateView.setText(validDate);

        EditText moneyAmountET = (EditText) contentView.findViewById(R.id.et_reserve_withdraw_change_money_amount);

        new AlertDialog.Builder(activity)
        .setTitle("预约变更")
        .setView(contentView)
            .setPositiveButton(R.string.button_confirm, new ReserveChangeConfirmListener(this, moneyAmountET))
            .setNegativeButton(R.string.cancel_btn_text, null)
        .create().show();
    }

    @Override
    public void onClick(View v) {
        showChangeDialog();
    }

}
