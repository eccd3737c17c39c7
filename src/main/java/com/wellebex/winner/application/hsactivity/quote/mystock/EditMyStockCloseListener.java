/*
 * Dialog button handler that only dismisses the dialog it belongs to; the stored activity
 * reference is not read in onClick.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

class EditMyStockCloseListener implements DialogInterface.OnClickListener{

    final EditMyStockActivity activity;
    
    EditMyStockCloseListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
