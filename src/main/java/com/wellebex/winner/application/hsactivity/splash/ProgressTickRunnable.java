/*
 * Advances the splash progress bar by one step each run. While initPending is true, it schedules
 * activity.retryTask again after 100 ms.
 */
package com.wellebex.winner.application.hsactivity.splash;

class ProgressTickRunnable implements Runnable {
    final SplashActivity activity;

    ProgressTickRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: a bar at 98 becomes 99, and a bar at 99 is set to 1 and then incremented to 2,
        // so the bar keeps looping.
        if (this.activity.progressBar.getProgress() >= 99) {
            this.activity.progressBar.setProgress(1);
        }
        this.activity.progressBar.incrementProgressBy(1);
        if (this.activity.initPending) {
            this.activity.handler.postDelayed(this.activity.retryTask, 100);
        }
    }
}
