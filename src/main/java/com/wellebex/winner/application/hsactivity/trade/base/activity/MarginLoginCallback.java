/*
 * Refresh callback that forwards refresh to navigateAfterLogin on the login activity, the same
 * call that SecuLoginCallback makes.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.util.RefreshListener;

class MarginLoginCallback implements RefreshListener {
    final FzzqLoginActivity activity;

    MarginLoginCallback(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void refresh() {
        this.activity.navigateAfterLogin();
    }
}
