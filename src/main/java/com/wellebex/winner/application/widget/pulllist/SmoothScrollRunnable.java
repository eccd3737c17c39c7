package com.wellebex.winner.application.widget.pulllist;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Runnable to fire the SmoothScroll. This scrolls from the
 * starting position to the target position.
 */
final class SmoothScrollRunnable implements Runnable {
    private final int fromY;
    private final Interpolator interpolator;
    private final Handler handler;
    private final int toY;

    private boolean running;
    private long startTime;
    private int currentY;
    final PullToRefreshBase target;

    /**
     * The first run() call only records the start time and does not move; ending when the position
     * equals toY means each animation needs a new instance.
     */
    public SmoothScrollRunnable(PullToRefreshBase base, Handler handler, int fromY, int toY) {
    	this.target = base;
        running = true;
        startTime = -1;
        currentY = -1;

        this.handler = handler;
        this.fromY = fromY;
        this.toY = toY;
        interpolator = new AccelerateDecelerateInterpolator();
    }

    /**
     * Clearing the flag and removing pending callbacks are both needed, because a run already in
     * progress could otherwise post again.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        /**
         * Only set startTime if this is the first time we're starting,
         * else actually calculate the Y delta
         */
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {

            /**
             * We do do all calculations in long to reduce software float
             * calculations. We use 1000 as it gives us good accuracy and
             * small rounding errors
             */
            long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / 190;
            // Clamped to 0..1000; for example, 95 ms elapsed gives 500, and anything past 190 ms
            // stays at 1000, so the scroll lands exactly on toY.
            normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

            final int deltaY = Math.round((fromY - toY)* interpolator.getInterpolation(normalizedTime / 1000f));
            currentY = fromY - deltaY;
            target.setScrollPosition(currentY);
        }

        // If we're not at the target Y, keep going...
        if (running && toY != currentY) {
            // Reposts about every 16 ms until currentY reaches toY or stop() clears running.
            handler.postDelayed(this, 16);
        }
    }
}
