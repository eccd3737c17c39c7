package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.app.AlertDialog;
import android.view.View;

class CancelOrderClickListener implements View.OnClickListener {

    final NewthridmarketWeiTuoCheDanActivity activity;

    CancelOrderClickListener(NewthridmarketWeiTuoCheDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer. The row is selected in rowGroup before the dialog opens, so
        // the confirm listener reads this row.
        activity.selectedRow = (Integer) v.getTag();
        activity.rowGroup.setIndex(activity.selectedRow);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否进行撤单？");
        // Each button gets its own listener from createDialogListener.
        builder.setPositiveButton("确定", activity.createDialogListener());
        builder.setNegativeButton("取消", activity.createDialogListener());
        builder.show();
    }

}
