/*
 * UI-thread task that binds the activity's current adapter to its list view, without the redraw
 * that EditMyStockRefreshRunnable adds.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

class EditMyStockSetAdapterRunnable implements Runnable{

    final EditMyStockActivity activity;
    
    EditMyStockSetAdapterRunnable(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void run() {
        activity.listView.setAdapter(activity.adapter);
    }

}
