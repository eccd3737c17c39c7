/*
 * Routes clicks on the login screen's help, booking and site-info views to openWebPage on
 * FzzqLoginActivity, each with its own title and page address.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class BookingClickListener implements View.OnClickListener {
    final FzzqLoginActivity activity;

    BookingClickListener(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void onClick(View v) {
        // The titles read usage help, open-account booking and branch information; a view with any
        // other id falls through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.fzzq_login_help:
                this.activity.openWebPage("使用帮助", "http://www.securities.example/wzweb/dynamicPass/toDynamicPassMain.action");
                break;
            case R.id.fzzq_login_booking:
                this.activity.openWebPage("预约开户", "http://www.securities.example/wzweb/preopen/index.action");
                break;
            case R.id.fzzq_login_site_info:
                this.activity.openWebPage("网点信息", "http://www.securities.example/wzweb/branche/searchSdeptList.action");
                break;
        }
    }
}
