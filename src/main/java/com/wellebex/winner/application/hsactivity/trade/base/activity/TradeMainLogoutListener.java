/*
 * On a dialog click, shows a logout-success toast and then calls onLogout on the trade main
 * activity; the dialog is not dismissed here.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.winner.util.StringUtils;

class TradeMainLogoutListener implements DialogInterface.OnClickListener {
    TradeMainLogoutListener(TradeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The toast is shown before onLogout runs, so it appears even if the logout step then
        // leaves the screen.
        StringUtils.showToast("注销成功");
        this.activity.onLogout();
    }

    final TradeMainActivity activity;
}
