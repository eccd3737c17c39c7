/*
 * UI-thread task that unchecks the activity's select-all box.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

class EditMyStockUncheckRunnable implements Runnable{

    final EditMyStockActivity activity;
    
    EditMyStockUncheckRunnable(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void run() {
        activity.selectAllBox.setChecked(false);
    }

}
