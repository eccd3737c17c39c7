/*
 * Dialog button handler that shows progress and requests the server's stock list for the user's
 * telephone number. The reply goes to the activity's handler, and the request id is not recorded.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class MyStockRemoteSyncListener implements DialogInterface.OnClickListener{

    final MyStockActivity activity;
    
    MyStockRemoteSyncListener(MyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress();
        TradeRequests.requestDownloadMyStock(activity.getWinnerApplication().getRuntimeConfig().getUserTelephone(), activity.handler);
    }

}
