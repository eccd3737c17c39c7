/*
 * Forwards every touch on the attached view to the fliper's gestureDetector and returns whether
 * that detector consumed the event.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.view.MotionEvent;
import android.view.View;

class GestureViewFliperTouchListener implements View.OnTouchListener {

    final GestureViewFliper fliper;

    GestureViewFliperTouchListener(GestureViewFliper fliper) {
        this.fliper = fliper;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return fliper.gestureDetector.onTouchEvent(event);
    }
}
