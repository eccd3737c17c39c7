/*
 * Refresh callback that forwards refresh to navigateAfterLogin on the login activity; its body
 * matches MarginLoginCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import com.wellebex.winner.util.RefreshListener;

class SecuLoginCallback implements RefreshListener {
    final FzzqLoginActivity activity;

    SecuLoginCallback(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void refresh() {
        this.activity.navigateAfterLogin();
    }
}
