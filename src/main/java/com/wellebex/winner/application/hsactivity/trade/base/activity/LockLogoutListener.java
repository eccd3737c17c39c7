/*
 * Positive-button handler for the logout confirmation: it navigates to route 1-4, clears stored
 * login data, navigates to route 1-21-1 and finishes the lock activity.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.navigation.Navigator;

class LockLogoutListener implements DialogInterface.OnClickListener {
    final LockClickListener listener;

    LockLogoutListener(LockClickListener lockClickListener) {
        this.listener = lockClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity is reached through the LockClickListener that created this handler.
        Navigator.navigateTo(this.listener.activity, "1-4");
        WinnerApplication.getInstance().getStorage().clearLoginData();
        Navigator.navigateTo(this.listener.activity, "1-21-1");
        this.listener.activity.finish();
    }
}
