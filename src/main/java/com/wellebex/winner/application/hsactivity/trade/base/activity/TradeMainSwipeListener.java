/*
 * Turns horizontal scrolls on the trade main screen into previous-page and next-page navigation.
 * It shares the activity's touchEnabled flag with the item click handler and the static
 * lastExitTime with every instance. onDown clears the flag; a scroll that navigates sets it, which
 * suppresses the item click for that gesture.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TradeMainSwipeListener extends GestureDetector.SimpleOnGestureListener {
    TradeMainSwipeListener(TradeMainActivity activity) {
        this.activity = activity;
        this.swipeThreshold = 30.0F;
        this.minVelocity = 10.0F;
        this.maxOffset = 120.0F;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // A new touch starts with item clicks allowed again.
        this.activity.touchEnabled = false;
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float x, float y) {
        // Ignores scrolls within 500 ms of the last navigation, so one long drag cannot page
        // several times.
        if(System.currentTimeMillis() - TradeMainActivity.lastExitTime >= 500L) {
            if(Math.abs(x) < Math.abs(y)) {
                return false;
            }

            // Rejects diagonal drags: with x=40 and y=15, |y| is over 10 and the difference of 25
            // is under 120, so nothing happens. With x=150 and y=20 the difference is 130, which
            // passes.
            if(Math.abs(y) > this.minVelocity && Math.abs(Math.abs(x) - Math.abs(y)) < this.maxOffset) {
                return false;
            }

            // For a GestureDetector scroll, a positive x means the finger moved left. For example,
            // x=40 and y=5 passes both checks above and exceeds 30, so it goes to the previous
            // page.
            if(x > this.swipeThreshold) {
                // This marks the gesture as a swipe, so TradeMainItemClickListener skips opening
                // an item. The time is also stored to start the 500 ms lockout.
                this.activity.touchEnabled = true;
                TradeMainActivity.lastExitTime = System.currentTimeMillis();
                return this.activity.navigateToPrevious();
            }

            if(x < -this.swipeThreshold) {
                this.activity.touchEnabled = true;
                TradeMainActivity.lastExitTime = System.currentTimeMillis();
                return this.activity.navigateToNext();
            }
        }

        return false;
    }

    final TradeMainActivity activity;
    private float swipeThreshold;
    private float minVelocity;
    private float maxOffset;
}
