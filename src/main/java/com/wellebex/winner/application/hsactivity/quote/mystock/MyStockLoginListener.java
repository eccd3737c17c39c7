/*
 * Dialog button handler that sends the user to the app's default page through ActivityNavigator,
 * with the my-stock activity as the context.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.util.ActivityNavigator;

class MyStockLoginListener implements DialogInterface.OnClickListener{

    final MyStockActivity activity;
    
    MyStockLoginListener(MyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        ActivityNavigator.openDefaultPage(activity);
    }

}
