/*
 * Lets a list scroll inside a ScrollView. On the first intercepted touch it walks up the view tree
 * to find the nearest enclosing ScrollView. It then stops that ScrollView from intercepting while
 * a finger is down, and lets it intercept again on lift or cancel.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.ScrollView;

public class InnerListView extends ListView {

    private ScrollView parentScrollView;

    public InnerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The search starts from the given view's own parent and climbs until it finds a ScrollView or
     * reaches the top. If none is found the field stays null, and the search runs again on the
     * next touch.
     */
    private void findParentScrollView(ViewParent parent) {
        ViewParent grandParent = parent.getParent();
        if (grandParent == null) {
            return;
        } else if (grandParent instanceof ScrollView) {
            parentScrollView = (ScrollView) grandParent;
        } else {
            findParentScrollView(grandParent);
        }
    }

    private void requestParentDisallowIntercept(boolean disallow) {
        // The argument is inverted before it is passed on: false stops the ScrollView from
        // intercepting, and true lets it intercept again.
        parentScrollView.requestDisallowInterceptTouchEvent(!disallow);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollView == null) {
            findParentScrollView(this);
        }

        if (parentScrollView != null) {
            int action = ev.getAction();
            switch (action) {
            case MotionEvent.ACTION_DOWN:
                requestParentDisallowIntercept(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestParentDisallowIntercept(true);
                break;
            }
        }

        // The list's own interception still runs after the parent has been adjusted.
        return super.onInterceptTouchEvent(ev);
    }

}
