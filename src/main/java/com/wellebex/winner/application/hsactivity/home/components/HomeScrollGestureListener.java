/*
 * Decides, on each scroll step, whether the HomeScrollView keeps scrolling vertically. It records
 * the decision in the view's shared scrollEnabled flag and returns that flag.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * @see com.wellebex.winner.application.hsactivity.home.components.HomeScrollView
 */
class HomeScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HomeScrollView scrollView;

    HomeScrollGestureListener(HomeScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The flag is re-evaluated only while it is set. A step with distanceX 10 and distanceY 4
        // clears it, equal distances keep it, and this listener never sets it back once cleared.
        if (scrollView.scrollEnabled) {
            if (java.lang.Math.abs(distanceY) >= java.lang.Math.abs(distanceX)) {
                scrollView.scrollEnabled = true;
            } else {
                scrollView.scrollEnabled = false;
            }
        }

        return scrollView.scrollEnabled;
    }
}
