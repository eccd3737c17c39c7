/*
 * Dialog button handler that dismisses its dialog; the activity reference it keeps plays no part
 * in onClick.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

class MyStockCancelListener implements DialogInterface.OnClickListener{

    final MyStockActivity activity;
    
    MyStockCancelListener(MyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
