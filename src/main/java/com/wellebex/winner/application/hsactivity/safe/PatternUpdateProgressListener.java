/*
 * Mirrors a pattern update's progress on the activity's update button. At start the button is
 * disabled and marked in progress, and at the end it is marked finished. Prepare, cancel and
 * progress events are ignored.
 */
package com.wellebex.winner.application.hsactivity.safe;

import com.trendmicro.tmmssuite.sdk.PatternUpdateAgent;
import com.trendmicro.tmmssuite.sdk.PatternUpdateCancelledCode;
import com.trendmicro.tmmssuite.sdk.PatternUpdateListener;
import com.trendmicro.tmmssuite.sdk.PatternUpdateResult;

class PatternUpdateProgressListener implements PatternUpdateListener {
    final SafeUpdaterActivity activity;
    
    PatternUpdateProgressListener(SafeUpdaterActivity activity) {
        this.activity = activity;
    }
    
    public void onPrepareUpdate() {}

    public void onUpdateCancelled(PatternUpdateCancelledCode code) {}

    public void onUpdateComplete(PatternUpdateResult result) {
        // After a completed update this checks again, so checkListener receives the new pattern
        // info and the version line is rewritten.
        PatternUpdateAgent.checkUpdateInfo(activity, activity.checkListener);
    }

    public void onUpdateEnd() {
        activity.updateButton.setText("升级完成");
    }

    public void onUpdateGoing(int paramInt) {
    }

    public void onUpdateStart() {
        activity.updateButton.setText("升级中...");
        activity.updateButton.setEnabled(false);
    }
}
