/*
 * Watches the index strip for the finger lifting, records the scroll position and 100 ms later
 * hands over to ScrollSettleTask, which waits for the scroll to stop; hasStaleItem tells that task
 * whether any cell in the new window still lacks a fields reply.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class IndexScrollListener implements View.OnTouchListener {
    final HomeIndexWidget owner;
    int lastScrollX;
    Runnable settleTask;

    IndexScrollListener(HomeIndexWidget widget) {
        owner = widget;
        settleTask = new ScrollSettleTask(this);
    }

    private void scheduleSettle() {
        new Handler().postDelayed(settleTask, 100);
    }

    final boolean hasStaleItem(Integer[] indexes) {
        for (Integer idx : indexes) {
            if (owner.isStale(owner.indexItems.get(idx))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                lastScrollX = owner.scrollView.getScrollX();
                scheduleSettle();
                break;
            default:
                break;
        }
        // Returning false leaves the touch to the scroll view.
        return false;
    }
}
