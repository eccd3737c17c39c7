/*
 * Switches the login screen between the token layout, which has a safety-type hint, and the normal
 * account layout, depending on validationRequired. It also swaps which of the help, booking and
 * site-info links are visible.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

class LoginUiRunnable implements Runnable {
    final FzzqLoginActivity activity;

    LoginUiRunnable(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    public void run() {
        if (this.activity.validationRequired) {
            this.activity.normalAccountLayout.setVisibility(View.GONE);
            this.activity.tokenLayout.setVisibility(View.VISIBLE);
            String hint = this.activity.getSafetyTypeName(this.activity.safetyType);
            this.activity.tokenEdit.setHint(hint);
            // The keyboard is set to gone first and then shown bound to tokenEdit.
            this.activity.numKeyboard.setVisibility(View.GONE);
            this.activity.numKeyboard.show(this.activity.tokenEdit);
            // In token mode only the help link stays visible; normal mode shows booking and site
            // info and hides help.
            this.activity.findViewById(R.id.fzzq_login_booking).setVisibility(View.GONE);
            this.activity.findViewById(R.id.fzzq_login_help).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.fzzq_login_site_info).setVisibility(View.GONE);
            return;
        }
        this.activity.normalAccountLayout.setVisibility(View.VISIBLE);
        this.activity.tokenLayout.setVisibility(View.GONE);
        this.activity.findViewById(R.id.fzzq_login_booking).setVisibility(View.VISIBLE);
        this.activity.findViewById(R.id.fzzq_login_help).setVisibility(View.GONE);
        this.activity.findViewById(R.id.fzzq_login_site_info).setVisibility(View.VISIBLE);
    }
}
