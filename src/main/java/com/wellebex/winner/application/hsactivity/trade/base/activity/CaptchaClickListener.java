/*
 * Click handler that calls invalidate on the login activity's captchaView, which schedules that
 * view to be redrawn.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

class CaptchaClickListener implements View.OnClickListener {
    final FzzqLoginActivity activity;

    CaptchaClickListener(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    public void onClick(View v) {
        this.activity.captchaView.invalidate();
    }
}
