/*
 * Receives each site's result from the measurement thread, stores it in the activity's speedMap,
 * tracks the fastest site and posts a list refresh.
 */
package com.wellebex.winner.application.hsactivity.sites;

import android.util.Log;

import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;

class SpeedListener implements NetworkMeasureListener {
    final SiteSelectActivity activity;

    SpeedListener(SiteSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpeed(NetworkAddr address, long speed, boolean timeout) {
        System.err.println(timeout);
        // The first result seeds minSpeed and fastestAddr even if it timed out; later results
        // replace them only when they did not time out and are strictly lower.
        if (activity.minSpeed == -1) {
            activity.minSpeed = speed;
            activity.fastestAddr = address.getCompleteAddr();
        }
        if (timeout) {
            activity.speedMap.put(address.getCompleteAddr(), "--");
        } else {
            if (speed < activity.minSpeed) {
                activity.minSpeed = speed;
                activity.fastestAddr = address.getCompleteAddr();
                Log.d("SiteSelect", activity.fastestAddr);
            }
            activity.speedMap.put(address.getCompleteAddr(), String.valueOf(speed));
        }
        // 结果显示，需要切换到UI线程
        activity.uiHandler.post(activity.refreshTask);
    }
}
