/*
 * Dialog button listener that first dismisses its dialog and then calls
 * LoginResultHandler.navigateAfterLogin with the stored event. LoginResultHandler puts it on the
 * confirm button of the safety-information dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class DismissAndNavigateListener implements DialogInterface.OnClickListener {

    final LoginResultHandler loginHandler;
    final INetworkEvent event;

    DismissAndNavigateListener(LoginResultHandler loginHandler, INetworkEvent event) {
        this.loginHandler = loginHandler;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        loginHandler.navigateAfterLogin(event);
    }
}
