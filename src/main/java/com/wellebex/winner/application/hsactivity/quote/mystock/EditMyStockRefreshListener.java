/*
 * Dialog button handler that has the editing activity rebuild its more-menu dialog through
 * initMoreMenuDialog; the clicked button index is ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

class EditMyStockRefreshListener implements DialogInterface.OnClickListener{

    final EditMyStockActivity activity;
    
    EditMyStockRefreshListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        activity.initMoreMenuDialog();
    }

}
