/*
 * Handles clicks on the pattern update button. On wifi it starts the update at once. Otherwise it
 * shows a data-usage warning and leaves the start to UpdateDialogListener if the user confirms,
 * while cancel only closes the dialog.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.util.StringUtils;
import com.trendmicro.tmmssuite.sdk.PatternUpdateAgent;

class WifiUpdateClickListener implements View.OnClickListener {
    final SafeUpdaterActivity activity;

    WifiUpdateClickListener(SafeUpdaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isWifiConnected(this.activity)) {
            new AlertDialog.Builder(activity).setTitle(
                    R.string.dialog_title_waring_defalut).setMessage(
                    "当前网络连接非wifi,升级将带来流量消耗,是否继续?").setPositiveButton(
                    android.R.string.ok, new UpdateDialogListener(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        } else {
            PatternUpdateAgent.updatePattern(activity,
                    activity.updateListener);
            // The cached info is cleared as soon as the update starts, and
            // PatternCheckResultListener fills it again when the follow-up check completes.
            SafeUpdaterActivity.latestInfo = null;
        }
    }
}
