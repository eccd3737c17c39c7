/*
 * Network callback for the login request that updates shared state on FzzqLoginActivity.
 * onRequestEnd counts attempts in errorCode, and success clears the extra-validation state before
 * handing on the reply. dispatchError enters extra-validation mode on the first 716044 error.
 * Every path dismisses the progress and calls runLoginUi.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.NetworkEventHandler;

class LoginResponseListener extends NetworkEventHandler {
    final FzzqLoginActivity activity;

    LoginResponseListener(FzzqLoginActivity fzzqLoginActivity) {
        this.activity = fzzqLoginActivity;
    }

    @Override
    public void onRequestEnd() {
        // errorCode grows by one for each call; only when it reaches exactly 3 do the validation
        // row and the number keyboard for codeEdit appear.
        this.activity.errorCode = this.activity.errorCode + 1;
        this.activity.postDismissProgress();
        this.activity.runLoginUi();
        if (this.activity.errorCode == 3) {
            this.activity.setValidationRowVisible(true);
            this.activity.numKeyboard.show(this.activity.codeEdit);
        }
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.postDismissProgress();
        INetworkEvent event = (INetworkEvent) msg.obj;
        this.activity.validationRequired = false;
        this.activity.safetyType = "";
        // A null or "0" error number counts as success; any other code only refreshes the login
        // UI.
        if (event.getErrorNo() == null || "0".equals(event.getErrorNo())) {
            this.activity.handleLoginReply(event);
        } else {
            this.activity.runLoginUi();
        }
    }

    @Override
    public void dispatchError(INetworkEvent event) {
        this.activity.postDismissProgress();
        // Error 716044: the server asks for an extra authentication step
        if ("716044".equals(event.getErrorNo()) && !this.activity.validationRequired) {
            this.activity.validationRequired = true;
            this.activity.safetyType = new TradePacket(event.getMessageBody()).getInfoByParam("auth_product_type");
            this.activity.runLoginUi();
            // The typed password and account are saved in fields before the UI switches to the
            // token step.
            this.activity.password = this.activity.passwordEdit.getText().toString();
            this.activity.accountContent = this.activity.accountEdit.getText().toString();
        } else {
            super.dispatchError(event);
        }
        this.activity.runLoginUi();
    }
}
