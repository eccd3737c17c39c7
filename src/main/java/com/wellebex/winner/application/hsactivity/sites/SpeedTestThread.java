/*
 * Runs the speed measurement of every listed site off the UI thread; results arrive through the
 * activity's speed listener.
 */
package com.wellebex.winner.application.hsactivity.sites;

import com.wellebex.armo.sdk.common.util.NetworkUtils;

class SpeedTestThread extends Thread {
    final SiteSelectActivity activity;

    SpeedTestThread(SiteSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NetworkUtils.calNetworkSpeed(activity.addrList, activity.speedListener);
    }
}
