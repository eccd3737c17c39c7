/*
 * Receives the outcome of a pattern update check and hands it to SafeUpdaterActivity. It first
 * stores the installed pattern info and shows its version name, then stores the newest info before
 * calling getCodes. Of the cancel codes, only ERR_UNKNOWN produces a message.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.widget.Toast;

import com.trendmicro.tmmssuite.sdk.PatternCheckUpdateListener;
import com.trendmicro.tmmssuite.sdk.PatternInfo;
import com.trendmicro.tmmssuite.sdk.PatternUpdateCancelledCode;

class PatternCheckResultListener implements PatternCheckUpdateListener {

    final SafeUpdaterActivity activity;

    PatternCheckResultListener(SafeUpdaterActivity activity) {
        this.activity = activity;
    }

    public void onCheckUpdateCancelled(PatternUpdateCancelledCode code) {
        if (code == PatternUpdateCancelledCode.ERR_UNKNOWN)
            Toast.makeText(activity, "检查更新出错.", Toast.LENGTH_LONG).show();
    }

    public void onCheckUpdateComplete(PatternInfo info) {
        // This is set before getCodes is called, and both update-start paths reset it to null when
        // an update begins.
        SafeUpdaterActivity.latestInfo = info;
        activity.getCodes();
    }

    public void onCheckUpdateEnd() {
    }

    public void onPrepareCheckUpdate(PatternInfo info) {
        if (info != null) {
            SafeUpdaterActivity.currentInfo = info;
            activity.codesView.setText("当前特征库版本号:"
                    + info.getVersionName());
        }
    }
}
