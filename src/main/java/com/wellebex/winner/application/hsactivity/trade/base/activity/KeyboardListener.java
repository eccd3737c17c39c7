/*
 * Click handler that forwards every click, whatever view it comes from, to runLoginUi on the login
 * activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.View;

class KeyboardListener implements View.OnClickListener {
    final FzzqLoginActivity activity;

    KeyboardListener(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.runLoginUi();
    }
}
