/*
 * Keeps the expiry-date input enabled only while the long-term checkbox is unchecked, since a
 * long-term agreement has no expiry date to type.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.widget.CompoundButton;

/**
 * 协议修改界面的长期有效选框状态切换监听器
 */
class AgreementSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AgreementStatusActivity activity;

    AgreementSwitchListener(AgreementStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.expiryDateInput.setEnabled(false);
        } else {
            activity.expiryDateInput.setEnabled(true);
        }
    }
}
