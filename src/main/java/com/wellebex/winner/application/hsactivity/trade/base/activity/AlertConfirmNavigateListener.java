/*
 * Dialog button listener that passes its stored network event to
 * LoginResultHandler.navigateAfterLogin on any click. LoginResultHandler attaches it to the
 * non-cancelable alert shown for unified-page margin (融资融券) logins.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class AlertConfirmNavigateListener implements DialogInterface.OnClickListener {

    final LoginResultHandler loginHandler;
    final INetworkEvent event;

    AlertConfirmNavigateListener(LoginResultHandler loginHandler, INetworkEvent event) {
        this.loginHandler = loginHandler;
        this.event = event;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        loginHandler.navigateAfterLogin(event);

    }
}
