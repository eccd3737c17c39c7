/*
 * Runnable that reattaches the calendar list view's current adapter, with no paging work.
 */
package com.wellebex.winner.application.hsactivity.productstore.view;

class CalendarListRefresher
implements Runnable {
    final CalendarListView view;

    CalendarListRefresher(CalendarListView v) {
        this.view = v;
    }

    @Override
    public void run() {
        this.view.setAdapter(this.view.adapter);
    }
}
