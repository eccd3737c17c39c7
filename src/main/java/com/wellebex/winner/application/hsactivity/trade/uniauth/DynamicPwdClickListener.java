/*
 * Handles the submit tap on the dynamic-password sync screen. It reads the token serial number and
 * two dynamic passwords from DynamicPwdSynActivity's fields and rejects the first empty one with a
 * message. Otherwise it shows progress and sends the sync request, whose reply goes to the
 * activity's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.uniauth;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.UserSession;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.AccountHelper;
import com.wellebex.winner.util.StringUtils;

class DynamicPwdClickListener implements View.OnClickListener {
    final DynamicPwdSynActivity activity;

    DynamicPwdClickListener(DynamicPwdSynActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_button:
                // The session is read before validation; its params supply the input_content and
                // content_type values sent with the request.
                UserSession accountInfo = WinnerApplication.getInstance().getTradeManager().getCurrentSession();
                String lingpai = activity.lingpaiInput.getText().toString();
                if (TextUtils.isEmpty(lingpai)) {
                    StringUtils.showMessage(activity, "令牌序列号不能为空.");
                    // break leaves the switch, so no later field is checked and no request is
                    // sent.
                    break;
                }

                String dynPwd1 = activity.dynPwd1Input.getText().toString();
                if (TextUtils.isEmpty(dynPwd1)) {
                    StringUtils.showMessage(activity, "动态密码1不能为空.");
                    break;
                }

                String dynPwd2 = activity.dynPwd2Input.getText().toString();
                if (TextUtils.isEmpty(dynPwd2)) {
                    StringUtils.showMessage(activity, "动态密码2不能为空.");
                    break;
                }

                // Progress is shown before sending; DynamicPwdSynHandler dismisses it when the
                // request ends or succeeds.
                activity.showProgress();
                TradeRequests.sendDynSynchronize(AccountHelper.getCurrentAccountId(), accountInfo.getParams().get("input_content"), accountInfo.getParams().get("content_type"), lingpai, dynPwd1, dynPwd2, activity.handler);
                break;
        }
    }
}
