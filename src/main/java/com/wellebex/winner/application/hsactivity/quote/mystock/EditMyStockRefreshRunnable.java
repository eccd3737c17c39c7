/*
 * UI-thread task posted by EditMyStockResultHandler after a quote reply: it binds the newly built
 * adapter to the list view and schedules a redraw.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

class EditMyStockRefreshRunnable implements Runnable{

    final EditMyStockResultHandler handler;
    
    EditMyStockRefreshRunnable(EditMyStockResultHandler handler){
        this.handler = handler;
    }
    
    public void run() {
        handler.activity.listView.setAdapter(handler.activity.adapter);
        handler.activity.listView.postInvalidate();
    }

}
