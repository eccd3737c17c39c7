/*
 * UI-thread step of an outer plate update: it refreshes the adapter that OuterPlateActivity has
 * already filled and, on the first load only, clears the flag and scrolls the list to the top.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

class OuterPlateUpdateTask implements Runnable {
    final OuterPlateActivity outerPlateActivity;

    OuterPlateUpdateTask(OuterPlateActivity prevQuoteSortActivity) {
        outerPlateActivity = prevQuoteSortActivity;
    }

    @Override
    public void run() {
        outerPlateActivity.adapter.notifyDataSetChanged();
        if (outerPlateActivity.contentContainer) {
            outerPlateActivity.contentContainer = false;
            outerPlateActivity.listView.setSelection(0);
        }
    }
}
