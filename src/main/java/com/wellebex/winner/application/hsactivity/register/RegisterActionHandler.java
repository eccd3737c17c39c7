/*
 * Maps register view callbacks onto the activity: a started request shows progress, a finished one
 * runs getCodes, and an error dismisses progress.
 */
package com.wellebex.winner.application.hsactivity.register;

import com.wellebex.winner.application.hsactivity.register.views.RegisterViewCallback;

class RegisterActionHandler implements RegisterViewCallback{
    final PhoneNumLoginActivity activity;

    RegisterActionHandler(PhoneNumLoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestFinish() {
        activity.getCodes();
    }

    @Override
    public void onRequestError() {
        activity.dismissProgress();
    }
}
