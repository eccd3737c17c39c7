package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

/**
 * Handles login request outcomes, counting attempts and switching to the extra authentication step
 * when the server asks for it.
 */
class LoginResponseListener extends NetworkEventHandler {
    final FzzqLoginActivity activity;

    LoginResponseListener(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void onRequestEnd() {
        // Every finished request counts as a failure here, so the counter rises even on success.
        this.activity.failCount = this.activity.failCount + 1;
        this.activity.dismissLoading();
        this.activity.updateLoginView();
        // The captcha appears only on exactly the third count; later counts do not call it again.
        if (this.activity.failCount == 3) {
            this.activity.setCaptchaVisible(true);
            this.activity.keyboardHelper.showKeyboard(this.activity.codeEdit);
        }
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.dismissLoading();
        INetworkEvent event = (INetworkEvent) msg.obj;
        this.activity.authRequired = false;
        this.activity.authProductType = "";
        // A missing error number is treated the same as "0", meaning success.
        if (event.getErrorNo() == null || "0".equals(event.getErrorNo())) {
            this.activity.handleLoginResult(event);
        } else {
            this.activity.updateLoginView();
        }
    }

    @Override
    public void dispatchError(INetworkEvent event) {
        this.activity.dismissLoading();
        // Error 716044: the server asks for an extra authentication step
        if ("716044".equals(event.getErrorNo()) && !this.activity.authRequired) {
            this.activity.authRequired = true;
            this.activity.authProductType = new TradePacket(event.getMessageBody()).getInfoByParam("auth_product_type");
            this.activity.requestAuth();
            // The typed account and password are kept so the login can continue after the auth
            // step.
            this.activity.savedPassword = this.activity.passwordEdit.getText().toString();
            this.activity.savedAccount = this.activity.accountEdit.getText().toString();
        } else {
            super.dispatchError(event);
        }
        this.activity.updateLoginView();
    }
}
