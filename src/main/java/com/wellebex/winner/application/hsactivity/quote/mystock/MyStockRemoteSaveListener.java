/*
 * Dialog button handler that shows progress and sends a download-my-stock request keyed by the
 * group name given at construction. The reply goes to the activity's handler, and the request id
 * is not stored.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class MyStockRemoteSaveListener implements DialogInterface.OnClickListener{

    final MyStockActivity activity;
    final String groupName;
    
    MyStockRemoteSaveListener(MyStockActivity activity, String groupName){
        this.activity = activity;
        this.groupName = groupName;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress();
        TradeRequests.requestDownloadMyStock(groupName, activity.handler);
    }

}
