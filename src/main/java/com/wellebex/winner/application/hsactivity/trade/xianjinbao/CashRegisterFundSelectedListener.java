/*
 * When a fund code is chosen in the register screen's spinner, moves the quote cursor to that
 * position, shows the fund name and stores the fund company. Selections made before quoteQuery is
 * loaded are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选择现金宝基金代码的监听器
 */
class CashRegisterFundSelectedListener implements AdapterView.OnItemSelectedListener {
    final CashRegisterActivity activity;

    CashRegisterFundSelectedListener(CashRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (activity.quoteQuery != null) {
            activity.quoteQuery.setIndex(position);
            activity.nameView.setText(activity.quoteQuery.getFundName());
            activity.fundCompany = activity.quoteQuery.getFundCompany();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }

}
