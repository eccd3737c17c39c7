/*
 * Dialog button handler that shows progress and sends a download-my-stock request keyed by the
 * user's telephone number from the runtime config. The reply goes to the activity's result
 * handler.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.DialogInterface;

import com.wellebex.winner.net.TradeRequests;

class EditMyStockUploadListener implements DialogInterface.OnClickListener{

    final EditMyStockActivity activity;
    
    EditMyStockUploadListener(EditMyStockActivity activity){
        this.activity = activity;
    }
    
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress();
        // Storing the request id in counter lets the result handler close progress and check the
        // return code for exactly this reply.
        synchronized (activity.resultHandler) {
            activity.counter = TradeRequests.requestDownloadMyStock(
                    activity.getWinnerApplication().getRuntimeConfig().getUserTelephone(), activity.resultHandler);
        }
    }

}
