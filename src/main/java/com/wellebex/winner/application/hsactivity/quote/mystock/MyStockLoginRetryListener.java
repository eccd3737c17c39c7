/*
 * Dialog button handler for a retry choice that, like the login listener, opens the default page
 * through ActivityNavigator from the my-stock activity.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.util.ActivityNavigator;

class MyStockLoginRetryListener implements DialogInterface.OnClickListener{

    final MyStockActivity activity;
    
    MyStockLoginRetryListener(MyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        ActivityNavigator.openDefaultPage(activity);
    }

}
