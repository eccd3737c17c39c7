/*
 * Handles the lock screen's unlock and logout buttons. Unlock compares the typed text with the
 * session password. On a match it sends a request packet, clears the session's validated flag,
 * reopens any page named by the launching intent's id extra and finishes the activity. Logout asks
 * for confirmation and hands the positive button to LockLogoutListener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ActivityNavigator;
import com.wellebex.winner.util.StringUtils;

class LockClickListener implements View.OnClickListener {
    final LockActivity activity;

    LockClickListener(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unlock_btn:
                String temppassword = this.activity.userSession.getPassword();
                // Empty input shows the wrong-password toast and returns without clearing the
                // field.
                if (StringUtils.isEmpty(this.activity.passwordEdit.getText().toString())) {
                    StringUtils.showToast("密码错误，请重新输入");
                    return;
                } else if (this.activity.passwordEdit.getText().toString().matches("^[A-Za-z0-9]+$")) {
                    Handler mUnlockHandler;
                    // A mismatch shows the wrong-password toast and clears the field so the user
                    // types it again.
                    if (temppassword.equals(this.activity.passwordEdit.getText().toString())) {
                        mUnlockHandler = new Handler();
                        TradeRequests.sendPacketNoPage(new TablePacket(104, 233), mUnlockHandler);
                        this.activity.userSession.setValidated(false);
                        Intent launcher = this.activity.getIntent();
                        // Navigation happens only when the lock activity was started with an id
                        // extra; otherwise the activity just finishes.
                        if (launcher != null) {
                            String id = launcher.getStringExtra("id");
                            if (id != null) {
                                ActivityNavigator.openPageWithLogin(this.activity, id, launcher);
                            }
                        }
                        this.activity.finish();
                        return;
                    }
                    StringUtils.showToast("密码错误，请重新输入");
                    this.activity.passwordEdit.setText("");
                    return;
                } else {
                    StringUtils.showToast("密码包含字母和数字组成");
                    this.activity.passwordEdit.setText("");
                    return;
                }
            case R.id.logout_btn:
                // The cancel button has a null listener, so it only closes the dialog.
                new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("确认是否注销").setNegativeButton("取消", null).setPositiveButton("确认", new LockLogoutListener(this)).create().show();
                return;
            default:
                return;
        }
    }
}
