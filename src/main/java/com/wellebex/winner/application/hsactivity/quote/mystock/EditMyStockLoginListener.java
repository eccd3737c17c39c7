/*
 * Dialog button handler that opens the app's default page through ActivityNavigator, with the
 * editing activity as the context; the clicked button index is ignored.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.util.ActivityNavigator;

class EditMyStockLoginListener implements DialogInterface.OnClickListener{

    final EditMyStockActivity activity;
    
    EditMyStockLoginListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        ActivityNavigator.openDefaultPage(activity);
    }

}
