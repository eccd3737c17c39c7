/*
 * Handles a tap on a row's withdraw button. The view's tag must be an Integer row index, which is
 * stored as selectedIndex. The entrust number is read from that row, and a confirmation dialog is
 * shown whose buttons go to the activity's OK listener.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import android.app.AlertDialog;
import android.view.View;

class WithdrawItemClickListener implements View.OnClickListener {
    final LoanWithdrawActivity activity;

    WithdrawItemClickListener(LoanWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //如果是列表中的撤单按钮
        activity.selectedIndex = (Integer) v.getTag();
        // Moves tradeQuery's shared cursor to the tapped row, so getInfoByParam reads that row's
        // fields.
        activity.tradeQuery.setIndex(activity.selectedIndex);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        String entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
        // A null, empty or whitespace-only entrust number gets the plain question without a
        // number.
        if (entrustNo != null && entrustNo.trim().length() > 0) {
            builder.setMessage("是否撤单? 委托号：" + entrustNo);
        } else {
            builder.setMessage("是否撤单?");
        }
        builder.setPositiveButton("确定", activity.getOkListener());
        builder.setNegativeButton("取消", activity.getOkListener());

        builder.show();
    }
}
