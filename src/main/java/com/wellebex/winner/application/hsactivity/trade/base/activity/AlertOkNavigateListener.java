/*
 * Dialog button listener that passes its stored network event to
 * LoginResultHandler.navigateAfterLogin on click. LoginResultHandler attaches it to the
 * non-cancelable alert-info dialog shown when function 1-21-20 is disabled.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class AlertOkNavigateListener implements DialogInterface.OnClickListener {

    final LoginResultHandler loginHandler;
    final INetworkEvent event;

    AlertOkNavigateListener(LoginResultHandler loginHandler, INetworkEvent event) {
        this.loginHandler = loginHandler;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        loginHandler.navigateAfterLogin(event);

    }
}
