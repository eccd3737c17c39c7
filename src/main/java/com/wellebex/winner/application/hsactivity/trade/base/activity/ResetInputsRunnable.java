/*
 * Resets the login form by invalidating the captcha view, clearing the code and password fields
 * and showing the number keyboard on the password field.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

class ResetInputsRunnable implements Runnable {
    final FzzqLoginActivity activity;

    ResetInputsRunnable(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    public void run() {
        this.activity.captchaView.invalidate();
        this.activity.codeEdit.setText("");
        this.activity.passwordEdit.setText("");
        this.activity.numKeyboard.show(this.activity.passwordEdit);
    }
}
