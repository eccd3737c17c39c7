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
        // The tag must be an Integer. The row is selected in tradeQuery before the dialog opens, so
        // the confirm listener reads this row.
        activity.selectedRow = (Integer) v.getTag();
        activity.tradeQuery.setIndex(activity.selectedRow);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否进行撤单？");
        // Each button gets its own listener from getOkListener and getCancelListener.
        builder.setPositiveButton("确定", activity.getOkListener());
        builder.setNegativeButton("取消", activity.getCancelListener());
        builder.show();
    }

}
