/*
 * Runnable that LoginResultHandler posts to the UI thread when an event's return code is non-zero.
 * It takes the toast text straight from event.getErrorInfo(). Otherwise it handles the error the
 * same way: on a 716044 reply to function 200 or 28017 it rebuilds the safety types from
 * auth_product_type, then clears the passwords, redraws the captcha and refocuses the password
 * field.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.util.StringUtils;

class LoginErrorWithProductRunnable implements Runnable {

    final LoginResultHandler loginHandler;
    final INetworkEvent event;

    LoginErrorWithProductRunnable(LoginResultHandler loginHandler, INetworkEvent event) {
        this.loginHandler = loginHandler;
        this.event = event;
    }

    @Override
    public void run() {

        if (event.getFunctionId() == 200 || event.getFunctionId() == 28017) {
            // 716044：未申请该产品权限，按返回的产品类型重新选择
            if (event.getErrorNo().equals("716044")) {
                TradePacket netPkt = new TradePacket(event.getMessageBody());
                String authType = netPkt.getInfoByParam("auth_product_type");
                if (!StringUtils.isEmpty(authType)) {

                    // The list is emptied first so it ends up holding only the reply's types; a
                    // blank auth_product_type keeps the old list untouched.
                    if (loginHandler.activity.safetyTypes.size() > 0) {
                        loginHandler.activity.safetyTypes.clear();
                    }


                    loginHandler.activity.setupSafetyTypes(authType);
                }
            }
        }
        Toast.makeText(loginHandler.activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
        // 清除之前保留的数据
        loginHandler.activity.passwordEdit.setText("");
        loginHandler.activity.safetyPasswordEdit.setText("");
        loginHandler.activity.captchaView.invalidate();
        loginHandler.activity.passwordEdit.requestFocus();
    }
}
