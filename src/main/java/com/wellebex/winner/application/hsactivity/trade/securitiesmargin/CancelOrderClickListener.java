package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener for the cancel order button in the entrust list.
 *
 * <p>Stores the position index of the clicked button, then displays
 * a confirmation dialog showing the entrust number before proceeding with cancellation.
 */
class CancelOrderClickListener implements View.OnClickListener {

    final DanBWCheDanActivity activity;

    CancelOrderClickListener(DanBWCheDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        // The button tag must hold the row position as an Integer. The index is kept on the
        // activity so the confirm listener can reselect the same row.
        activity.entrustIndex = (Integer) clickedView.getTag();
        activity.tradeQuery.setIndex(activity.entrustIndex);
        AlertDialog.Builder br =
                new AlertDialog.Builder(activity);
        br.setTitle("提示");
        String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
        String content = "是否撤单?";
        // The entrust number is added only when it is not blank.
        if (entrustNo != null && entrustNo.trim().length() > 0) {
            content += " 委托号：" + entrustNo;
        }
        br.setMessage(content);
        br.setPositiveButton("确定",
                new CancelOrderConfirmListener(this));
        br.setNegativeButton("取消",
                new DismissDialogListener(this));
        // The dialog is kept so that both button listeners can dismiss it.
        activity.cancelDialog = br.show();
    }
}
