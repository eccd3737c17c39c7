/*
 * Loads application data through initData first, then calls finishSplashIfReady, so the readiness
 * check runs only after the data exists.
 */
package com.wellebex.winner.application.hsactivity.splash;

class InitAfterRunnable implements Runnable {
    final SplashActivity activity;

    InitAfterRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.app.initData();
        this.activity.finishSplashIfReady();
    }
}
